/*
 * Builds a new RegisterPresenter on each get() as a ViewProvider<UserData>, handing it the
 * AuthListener the provider currently returns. It matches ItemListFactory step for step and
 * differs only in the module type it is built with, so with LoginInfoFactory as the provider the
 * presenter talks to the LoginActivity.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.module.BrowserPreferencesFactory;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginItemListFactory implements Factory<ViewProvider<UserData>> {
  private final BrowserPreferencesFactory.HandlerFactory module;

  private final Provider<AuthListener> authListenerProvider;

  public LoginItemListFactory(BrowserPreferencesFactory.HandlerFactory module,
      Provider<AuthListener> authListenerProvider) {
    this.module = module;
    this.authListenerProvider = authListenerProvider;
  }

  @Override
public final ViewProvider<UserData> get() {
    // The listener is fetched before the presenter is built, so if the provider throws, no
    // presenter is created.
    return Preconditions.checkNotNull(new RegisterPresenter(authListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
