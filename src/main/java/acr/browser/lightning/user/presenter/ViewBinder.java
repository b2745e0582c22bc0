package acr.browser.lightning.user.presenter;

import acr.browser.lightning.user.auth.GameAuthCallback;
import acr.browser.lightning.user.auth.StringAuthCallback;
import acr.browser.lightning.user.auth.TokenAuthCallback;
import acr.browser.lightning.user.callback.ProfileListener;

/**
 * Asks for a new password through the StringAuthCallback bound to it. The static bind methods
 * join each presenter to the callback that sends its request.
 */
public final class ViewBinder implements ViewProvider<String> {
  private final ProfileListener listener;
  private StringAuthCallback callback;

  public ViewBinder(ProfileListener profileListener) {
    this.listener = profileListener;
  }

  public final void submit(String email) {
    callback.login(email);
  }

  @Override
  public final void onSuccess(String result) {
    listener.onDismiss();
  }

  @Override
  public final void onError(Exception error) {
    listener.onMessage(error.getMessage());
  }

  public static void bind(RegisterPresenter presenter, GameAuthCallback authCallback) {
    presenter.callback = authCallback;
  }

  public static void bind(ViewBinder binder, StringAuthCallback authCallback) {
    binder.callback = authCallback;
  }

  public static void bind(LoginPresenter presenter, TokenAuthCallback authCallback) {
    presenter.callback = authCallback;
  }
}
