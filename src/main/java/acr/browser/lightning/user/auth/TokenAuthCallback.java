package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.result.ViewProvider;

import f.b_2;
import f.d_2;
import f.u;

/**
 * Any non-null response.a() counts as success; the value itself is not passed on.
 */
public final class TokenAuthCallback
    implements d_2<String> {
  /**
   * Set through StringAuthCallback.injectTokenAuthService; it must be set before login.
   */
  SettingsStore service;
  private ViewProvider<String> listener;

  public TokenAuthCallback(ViewProvider<String> viewProvider) {
    this.listener = viewProvider;
  }

  public final void login() {
    this.service.requestTokenAuth().a(this);
  }

  @Override
  public final void a(b_2<String> call, u<String> response) {
    if (response.a() != null) {
      this.listener.onSuccess();
      return;
    }
    this.listener.onError(new Exception("Authentication Failed"));
  }

  /**
   * Only the message survives; the original throwable's type and cause are dropped.
   */
  @Override
  public final void a(b_2<String> call, Throwable throwable) {
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
