/*
 * Requests a login by email alone through the settings service and reports the string answer to a
 * view provider. It also holds the static setters that assign the service field of the string,
 * game and token callbacks.
 */
package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.presenter.ViewProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A non-null response.body() counts as success. A null one or a transport error is reported to the
 * view provider as an error.
 */
public final class StringAuthCallback
    implements Callback<String> {
  private SettingsStore service;
  private ViewProvider<String> listener;

  public StringAuthCallback(ViewProvider<String> viewProvider) {
    this.listener = viewProvider;
  }

  /**
   * Each constructor leaves the service unset, so the matching injector must run before login.
   */
  public static void injectStringAuthService(StringAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  /**
   * Reaches across classes because GameAuthCallback.service is package-private and both classes
   * share a package.
   */
  public static void injectGameAuthService(GameAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  public static void injectTokenAuthService(TokenAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  public final void login(String email) {
    this.service.requestStringAuth(email).enqueue(this);
  }

  @Override
  public final void onResponse(Call<String> call, Response<String> response) {
    if (response.body() != null) {
      this.listener.onSuccess(response.body());
      return;
    }
    this.listener.onError(new Exception("Authentication Failed"));
  }

  @Override
  public final void onFailure(Call<String> call, Throwable throwable) {
    // The throwable's message may be null, which gives an Exception with no message.
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
