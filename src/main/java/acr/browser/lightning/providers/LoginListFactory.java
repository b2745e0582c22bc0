/*
 * Builds a fresh ViewBinder on each get(), exposed as ViewProvider<String>, around the
 * ProfileListener from its provider. With LoginDataFactory as that provider, the binder is bound
 * to the LoginActivity.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.module.BrowserPreferencesFactory;
import acr.browser.lightning.user.callback.ProfileListener;
import acr.browser.lightning.user.presenter.ViewBinder;
import acr.browser.lightning.user.presenter.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginListFactory implements Factory<ViewProvider<String>> {
  private final BrowserPreferencesFactory.HandlerFactory module;

  private final Provider<ProfileListener> profileListenerProvider;

  public LoginListFactory(BrowserPreferencesFactory.HandlerFactory module,
      Provider<ProfileListener> profileListenerProvider) {
    this.module = module;
    this.profileListenerProvider = profileListenerProvider;
  }

  @Override
public final ViewProvider<String> get() {
    // The ViewProvider<String> type lets callers hold this binder and StringListFactory's
    // LoginPresenter through one interface; only the new binder is null-checked.
    return Preconditions.checkNotNull(new ViewBinder(profileListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
