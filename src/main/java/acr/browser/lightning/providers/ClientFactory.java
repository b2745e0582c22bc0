package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.ActivityRegister;
import acr.browser.lightning.user.callback.AuthListener;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Hands out the ActivityRegister itself as the AuthListener; the same activity also serves as sync
 * and country listener in this package.
 */
public final class ClientFactory implements AppBarLayout.b_2<AuthListener> {
  private final EmptyModule module;

  private final Provider<ActivityRegister> activityRegisterProvider;

  public ClientFactory(EmptyModule module,
      Provider<ActivityRegister> activityRegisterProvider) {
    this.module = module;
    this.activityRegisterProvider = activityRegisterProvider;
  }

  @Override
public final AuthListener a() {
    return Preconditions.checkNotNull(activityRegisterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
