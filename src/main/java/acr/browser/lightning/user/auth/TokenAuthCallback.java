/*
 * Sends a six-field request through the settings service and forwards the string answer to a view
 * provider. login enqueues the call with this object as its callback, so the outcome arrives later
 * through onResponse or onFailure.
 */
package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.presenter.ViewProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Any non-null response.body() counts as success and is passed on.
 */
public final class TokenAuthCallback
    implements Callback<String> {
  /**
   * The constructor leaves this unset; a caller assigns it, for example with
   * StringAuthCallback.injectTokenAuthService, before login.
   */
  SettingsStore service;
  private ViewProvider<String> listener;

  public TokenAuthCallback(ViewProvider<String> viewProvider) {
    this.listener = viewProvider;
  }

  public final void login(String name, String userName, String email, String password, String phone, String type) {
    this.service.requestTokenAuth(name, userName, email, password, phone, type).enqueue(this);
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
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
