/*
 * Builds a new CountryCodeAdapter on each get(), wiring in the country-select listener that the
 * injected provider returns at that moment. No instance is cached, so callers that need one shared
 * adapter must keep their own reference.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.list.CountryCodeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHolderFactory implements Factory<CountryCodeAdapter> {
  private final EmptyModule module;

  private final Provider<CountryCodeAdapter.CountrySelectListener> selectListenerProvider;

  public ActivityHolderFactory(EmptyModule module,
      Provider<CountryCodeAdapter.CountrySelectListener> selectListenerProvider) {
    this.module = module;
    this.selectListenerProvider = selectListenerProvider;
  }

  @Override
public final CountryCodeAdapter get() {
    // A freshly built adapter cannot be null, so this check does not fail; the listener itself is
    // passed to the constructor unchecked.
    return Preconditions.checkNotNull(new CountryCodeAdapter(selectListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
