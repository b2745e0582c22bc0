package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.di.component.ActivityRegisterComponent;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewProvider;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Builds a new RegisterPresenter on every call; LoginItemListFactory provides the same type the
 * same way.
 */
public final class ItemListFactory implements AppBarLayout.b_2<ViewProvider<ActivityRegisterComponent>> {
  private final EmptyModule module;

  private final Provider<AuthListener> authListenerProvider;

  public ItemListFactory(EmptyModule module,
      Provider<AuthListener> authListenerProvider) {
    this.module = module;
    this.authListenerProvider = authListenerProvider;
  }

  @Override
public final ViewProvider<ActivityRegisterComponent> a() {
    // A null listener from the provider reaches the constructor unchecked; only the new presenter
    // is checked.
    AuthListener authListener = authListenerProvider.get();
    return Preconditions.checkNotNull(new RegisterPresenter(authListener), "Cannot return null from a non-@Nullable @Provides method");
  }}
