package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.di.component.ActivityRegisterComponent;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewProvider;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Same construction as ItemListFactory: a new RegisterPresenter around the AuthListener, differing
 * only in the module type it keeps.
 */
public final class LoginItemListFactory implements AppBarLayout.b_2<ViewProvider<ActivityRegisterComponent>> {
  private final com.google.android.material.a_2.c_2 module;

  private final Provider<AuthListener> authListenerProvider;

  public LoginItemListFactory(com.google.android.material.a_2.c_2 module,
      Provider<AuthListener> authListenerProvider) {
    this.module = module;
    this.authListenerProvider = authListenerProvider;
  }

  @Override
public final ViewProvider<ActivityRegisterComponent> a() {
    // A null listener reaches the constructor unchecked; the presenter itself is never null.
    AuthListener authListener = authListenerProvider.get();
    return Preconditions.checkNotNull(new RegisterPresenter(authListener), "Cannot return null from a non-@Nullable @Provides method");
  }}
