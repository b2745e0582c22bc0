/*
 * Makes a fresh LoginPresenter on each get(), typed as ViewProvider<String>, and gives it the
 * SyncListener the provider currently returns. Paired with ControllerFactory, that listener is the
 * ActivityRegister.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.callback.SyncListener;
import acr.browser.lightning.user.presenter.LoginPresenter;
import acr.browser.lightning.user.presenter.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringListFactory implements Factory<ViewProvider<String>> {
  private final EmptyModule module;

  private final Provider<SyncListener> syncListenerProvider;

  public StringListFactory(EmptyModule module,
      Provider<SyncListener> syncListenerProvider) {
    this.module = module;
    this.syncListenerProvider = syncListenerProvider;
  }

  @Override
public final ViewProvider<String> get() {
    // The listener is requested first, so a failure there stops construction; a null listener
    // still reaches the constructor.
    return Preconditions.checkNotNull(new LoginPresenter(syncListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
