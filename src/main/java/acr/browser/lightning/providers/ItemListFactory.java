/*
 * Creates a fresh RegisterPresenter on each get(), typed as ViewProvider<UserData>, and feeds it
 * the AuthListener that the provider returns at call time. Paired with ClientFactory, that
 * listener is the ActivityRegister, so the presenter reports back to the register screen.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListFactory implements Factory<ViewProvider<UserData>> {
  private final EmptyModule module;

  private final Provider<AuthListener> authListenerProvider;

  public ItemListFactory(EmptyModule module,
      Provider<AuthListener> authListenerProvider) {
    this.module = module;
    this.authListenerProvider = authListenerProvider;
  }

  @Override
public final ViewProvider<UserData> get() {
    // Only the presenter is null-checked; a null listener is passed straight into its constructor.
    return Preconditions.checkNotNull(new RegisterPresenter(authListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
