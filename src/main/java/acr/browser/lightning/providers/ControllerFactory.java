/*
 * Supplies a SyncListener by returning the ActivityRegister from its provider, since
 * ActivityRegister implements SyncListener. StringListFactory accepts a SyncListener provider to
 * build its LoginPresenter.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ActivityRegister;
import acr.browser.lightning.user.callback.SyncListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<SyncListener> {
  private final EmptyModule module;

  private final Provider<ActivityRegister> activityRegisterProvider;

  public ControllerFactory(EmptyModule module,
      Provider<ActivityRegister> activityRegisterProvider) {
    this.module = module;
    this.activityRegisterProvider = activityRegisterProvider;
  }

  @Override
public final SyncListener get() {
    // No new object is created: the result is whatever the register provider returns, checked only
    // for null.
    return Preconditions.checkNotNull(activityRegisterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
