/*
 * Supplies an AuthListener by returning the ActivityRegister from its provider, which works
 * because ActivityRegister implements AuthListener. ItemListFactory accepts an AuthListener
 * provider of this shape to build its presenter.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ActivityRegister;
import acr.browser.lightning.user.callback.AuthListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<AuthListener> {
  private final EmptyModule module;

  private final Provider<ActivityRegister> activityRegisterProvider;

  public ClientFactory(EmptyModule module,
      Provider<ActivityRegister> activityRegisterProvider) {
    this.module = module;
    this.activityRegisterProvider = activityRegisterProvider;
  }

  @Override
public final AuthListener get() {
    // A null register fails here with NullPointerException rather than reaching the presenter.
    return Preconditions.checkNotNull(activityRegisterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
