/*
 * Builds GameAuthCallback instances for a dependency-injection graph. get() wraps a fresh view
 * provider and then fills the service field, while create() only wraps the view provider it is
 * given.
 */
package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCallbackProvider
    implements Factory<GameAuthCallback> {
  private Provider<ViewProvider<UserData>> callbackProvider;
  private Provider<SettingsStore> serviceProvider;

  public AuthCallbackProvider(Provider<ViewProvider<UserData>> callbackProvider, Provider<SettingsStore> serviceProvider) {
    this.callbackProvider = callbackProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The callback returned here has no service yet. It must be assigned, for example with
   * StringAuthCallback.injectGameAuthService, before login is called.
   */
  public static GameAuthCallback create(ViewProvider<UserData> viewProvider) {
    return new GameAuthCallback(viewProvider);
  }

  // Builds a callback and hands it the service from the provider
  @Override
  public final GameAuthCallback get() {
    GameAuthCallback callback = new GameAuthCallback(callbackProvider.get());
    callback.service = serviceProvider.get();
    return callback;
  }
}
