/*
 * Sends an email and password login through a GameAuthCallback and reports the outcome to an
 * AuthListener: a UserData on success, otherwise the error's message.
 */
package acr.browser.lightning.user.presenter;

import acr.browser.lightning.user.auth.GameAuthCallback;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.model.UserData;

/**
 * Logs in through the GameAuthCallback bound to it and hands the answer to the screen.
 */
public final class RegisterPresenter implements ViewProvider<UserData> {
  private final AuthListener listener;
  GameAuthCallback callback;

  public RegisterPresenter(AuthListener authListener) {
    this.listener = authListener;
  }

  /**
   * ViewBinder.bind must set callback first; until then it is null.
   */
  public final void login(String email, String password) {
    callback.login(email, password);
  }

  @Override
  public final void onSuccess(UserData userData) {
    listener.onLoginResult(userData);
  }

  @Override
  public final void onError(Exception error) {
    // The message may be null.
    listener.onStatus(error.getMessage());
  }
}
