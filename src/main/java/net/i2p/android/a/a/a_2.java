package net.i2p.android.a.a;

import acr.browser.lightning.providers.ActivityModule;
import acr.browser.lightning.providers.LoginActivityModule;
import acr.browser.lightning.user.ActivityRegister;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ActivityRegister that the module was built with.
 */
public final class a_2 implements Factory<ActivityRegister> {
  private final ActivityModule module;

  public a_2(ActivityModule module) {
    this.module = module;
  }

  @Override
  public final ActivityRegister get() {
    return Preconditions.checkNotNull(module.provideActivityActivityRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Supplies the login module's context, which is the LoginActivity itself.
   */
  public static final class a_3 implements Factory<Context> {
    private final LoginActivityModule module;

    public a_3(LoginActivityModule module) {
      this.module = module;
    }

    @Override
    public final Context get() {
      return Preconditions.checkNotNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
