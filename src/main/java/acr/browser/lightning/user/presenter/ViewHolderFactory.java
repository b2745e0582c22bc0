package acr.browser.lightning.user.presenter;

import acr.browser.lightning.user.callback.AuthListener;

/**
 * Builds the presenter that a screen logs in with.
 */
public final class ViewHolderFactory {

  public static RegisterPresenter create(AuthListener authListener) {
    return new RegisterPresenter(authListener);
  }
}
