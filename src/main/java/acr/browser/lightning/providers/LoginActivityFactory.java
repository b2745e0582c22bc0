/*
 * Wraps a LoginActivityModule so callers obtain the activity through get(), which asks the module
 * again on every call.
 */
package acr.browser.lightning.providers;

import acr.browser.lightning.user.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginActivity that the login module was built with.
 */
public final class LoginActivityFactory implements Factory<LoginActivity> {
  private final LoginActivityModule module;

  public LoginActivityFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final LoginActivity get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.getLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
