package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.di.component.ActivityRegisterComponent;
import acr.browser.lightning.user.result.ViewProvider;

import com.google.android.material.appbar.AppBarLayout;

public final class AuthCallbackProvider
    implements AppBarLayout.b_2<GameAuthCallback> {
  private javax.a.a_2<ViewProvider<ActivityRegisterComponent>> callbackProvider;
  private javax.a.a_2<SettingsStore> serviceProvider;

  /**
   * The callback returned here has no service yet; the caller must set one before login.
   */
  public static GameAuthCallback create(ViewProvider<ActivityRegisterComponent> viewProvider) {
    return new GameAuthCallback(viewProvider);
  }

  // Builds a callback and hands it the service from the provider
  @Override
  public final Object a() {
    javax.a.a_2<ViewProvider<ActivityRegisterComponent>> callbacks = this.callbackProvider;
    javax.a.a_2<SettingsStore> services = this.serviceProvider;
    // Each call builds a new callback and sets its service before returning it.
    GameAuthCallback callback = new GameAuthCallback(callbacks.a());
    callback.service = services.a();
    return callback;
  }
}
