/*
 * Supplies the CountryCodeAdapter's select listener by handing back the ActivityRegister itself,
 * which implements CountrySelectListener. ActivityHolderFactory can take this factory as its
 * listener provider.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ActivityRegister;
import acr.browser.lightning.user.list.CountryCodeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityRegisterFactory implements Factory<CountryCodeAdapter.CountrySelectListener> {
  private final EmptyModule module;

  private final Provider<ActivityRegister> activityRegisterProvider;

  public ActivityRegisterFactory(EmptyModule module,
      Provider<ActivityRegister> activityRegisterProvider) {
    this.module = module;
    this.activityRegisterProvider = activityRegisterProvider;
  }

  @Override
public final CountryCodeAdapter.CountrySelectListener get() {
    // Each call returns whatever the register provider yields, so the listener is the register
    // object itself; a null from the provider throws NullPointerException with the message.
    return Preconditions.checkNotNull(activityRegisterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
