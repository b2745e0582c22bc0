package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.result.ViewProvider;

import f.b_2;
import f.d_2;
import f.u;

/**
 * A non-null response.a() counts as success. A null one or a transport error is reported to the
 * view provider as an error.
 */
public final class StringAuthCallback
    implements d_2 {
  private SettingsStore service;
  private ViewProvider<String> listener;

  public StringAuthCallback(ViewProvider<String> viewProvider) {
    this.listener = viewProvider;
  }

  /**
   * These injectors set the service field, which login needs; calling login before injection
   * throws NullPointerException.
   */
  public static void injectStringAuthService(StringAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  /**
   * Sets GameAuthCallback's package-private field, which works because both classes are in the
   * same package.
   */
  public static void injectGameAuthService(GameAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  public static void injectTokenAuthService(TokenAuthCallback callback, SettingsStore settingsStore) {
    callback.service = settingsStore;
  }

  public final void login() {
    this.service.requestStringAuth().a(this);
  }

  @Override
  public final void a(b_2 call, u response) {
    if (response.a() != null) {
      this.listener.onSuccess();
      return;
    }
    this.listener.onError(new Exception("Authentication Failed"));
  }

  /**
   * Only the throwable's message is kept; its type and stack trace are lost.
   */
  @Override
  public final void a(b_2 call, Throwable throwable) {
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
