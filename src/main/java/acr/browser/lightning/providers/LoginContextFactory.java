/*
 * Wraps a LoginActivityModule and returns its context on each get(), with no caching.
 */
package acr.browser.lightning.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the login module's context, which is the LoginActivity itself.
 */
public final class LoginContextFactory implements Factory<Context> {
  private final LoginActivityModule module;

  public LoginContextFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    // Reads the field directly, so a null field fails here with NullPointerException.
    return Preconditions.checkNotNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
