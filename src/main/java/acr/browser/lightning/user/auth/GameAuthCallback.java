/*
 * Sends an email and password login through the settings service and turns the asynchronous answer
 * into an onSuccess or onError call on the view provider. login enqueues the request with this
 * object as its callback, so onResponse or onFailure runs later with the outcome.
 */
package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.ViewProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameAuthCallback
    implements Callback<UserData> {
  /**
   * Package-private so the provider and the static injector in this package can set it; login
   * needs it set first.
   */
  SettingsStore service;
  private ViewProvider<UserData> listener;

  public GameAuthCallback(ViewProvider<UserData> viewProvider) {
    this.listener = viewProvider;
  }

  public final void login(String email, String password) {
    this.service.requestGameAuth(email, password).enqueue(this);
  }

  @Override
  public final void onResponse(Call<UserData> call, Response<UserData> response) {
    if (response.body() != null) {
      UserData result = response.body();
      // Matched ignoring case, so "OK" also counts as success. A status that is neither this nor
      // exactly "Authentication Failed" reaches neither listener method.
      if (result.getStatus().equalsIgnoreCase("ok")) {
        this.listener.onSuccess(result);
        return;
      }
      if (result.getStatus().equals("Authentication Failed")) {
        this.listener.onError(new Exception("Authentication Failed"));
        return;
      }
    } else {
      this.listener.onError(new Exception("Authentication Failed"));
    }
  }

  @Override
  public final void onFailure(Call<UserData> call, Throwable throwable) {
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
