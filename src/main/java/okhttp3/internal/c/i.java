package okhttp3.internal.c;

import acr.browser.lightning.providers.LoginActivityModule;
import acr.browser.lightning.user.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginActivity that the login module was built with.
 */
public final class i implements Factory<LoginActivity> {
  private final LoginActivityModule module;

  public i(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final LoginActivity get() {
    return Preconditions.checkNotNull(module.getLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
