package acr.browser.lightning.user.presenter;

import acr.browser.lightning.user.auth.TokenAuthCallback;
import acr.browser.lightning.user.callback.SyncListener;

/**
 * Creates an account through the TokenAuthCallback bound to it: success asks the screen to
 * go on (onRetry), an error ends the wait (onComplete).
 */
public final class LoginPresenter implements ViewProvider<String> {
  private final SyncListener listener;
  TokenAuthCallback callback;

  public LoginPresenter(SyncListener syncListener) {
    this.listener = syncListener;
  }

  public final void createUser(String name, String userName, String email, String password, String phone, String type) {
    callback.login(name, userName, email, password, phone, type);
  }

  @Override
  public final void onSuccess(String result) {
    listener.onRetry();
  }

  @Override
  public final void onError(Exception error) {
    listener.onComplete();
  }
}
