package acr.browser.lightning.user.auth;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.di.component.ActivityRegisterComponent;
import acr.browser.lightning.user.result.ViewProvider;

import f.b_2;
import f.d_2;
import f.u;

/**
 * Requests game auth through the service and reports the outcome to the view provider.
 */
public final class GameAuthCallback
    implements d_2<ActivityRegisterComponent> {
  /**
   * Package-private so AuthCallbackProvider and the static injector can set it; it must be set
   * before login.
   */
  SettingsStore service;
  private ViewProvider<ActivityRegisterComponent> listener;

  public GameAuthCallback(ViewProvider<ActivityRegisterComponent> viewProvider) {
    this.listener = viewProvider;
  }

  public final void login() {
    this.service.requestGameAuth().a(this);
  }

  @Override
  public final void a(b_2<ActivityRegisterComponent> call, u<ActivityRegisterComponent> response) {
    if (response.a() != null) {
      ActivityRegisterComponent result = response.a();
      if (((String) null).equalsIgnoreCase("ok")) {
        this.listener.onSuccess();
        return;
      }
      if (result.equals("Authentication Failed")) {
        this.listener.onError(new Exception("Authentication Failed"));
        return;
      }
    } else {
      this.listener.onError(new Exception("Authentication Failed"));
    }
  }

  @Override
  public final void a(b_2<ActivityRegisterComponent> call, Throwable throwable) {
    Exception error = new Exception(throwable.getMessage());
    this.listener.onError(error);
  }
}
