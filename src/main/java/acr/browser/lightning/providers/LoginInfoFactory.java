/*
 * Supplies an AuthListener by returning the LoginActivity its provider gives, since LoginActivity
 * implements AuthListener. This mirrors ClientFactory, which does the same with ActivityRegister,
 * so LoginItemListFactory's presenter can report to the login screen.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.module.BrowserPreferencesFactory;
import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.callback.AuthListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInfoFactory implements Factory<AuthListener> {
  private final BrowserPreferencesFactory.HandlerFactory module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginInfoFactory(BrowserPreferencesFactory.HandlerFactory module,
      Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public final AuthListener get() {
    // Nothing is created or cached here; each call delegates to the provider and null-checks the
    // result.
    return Preconditions.checkNotNull(loginActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
