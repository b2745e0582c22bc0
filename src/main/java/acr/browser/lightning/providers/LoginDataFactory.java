/*
 * Supplies a ProfileListener by returning the LoginActivity from its provider, which compiles
 * because LoginActivity implements ProfileListener. LoginListFactory can use this factory as its
 * listener provider.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.module.BrowserPreferencesFactory;
import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.callback.ProfileListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDataFactory implements Factory<ProfileListener> {
  private final BrowserPreferencesFactory.HandlerFactory module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginDataFactory(BrowserPreferencesFactory.HandlerFactory module,
      Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public final ProfileListener get() {
    // A null LoginActivity from the provider throws NullPointerException carrying the message;
    // otherwise the same object passes through unchanged.
    return Preconditions.checkNotNull(loginActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
