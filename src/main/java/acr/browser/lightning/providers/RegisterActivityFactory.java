/*
 * Wraps an ActivityModule and returns, on each get(), whatever provideActivityActivityRegister
 * gives.
 */
package acr.browser.lightning.providers;

import acr.browser.lightning.user.ActivityRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ActivityRegister that the module was built with.
 */
public final class RegisterActivityFactory implements Factory<ActivityRegister> {
  private final ActivityModule module;

  public RegisterActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public final ActivityRegister get() {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideActivityActivityRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
