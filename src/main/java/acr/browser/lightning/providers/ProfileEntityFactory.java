/*
 * Creates a new BlockUrlAdapter on every get(), passing in the UrlSelectListener the provider
 * returns at that moment; ProfileModule is only carried as a constructor argument.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.list.BlockUrlAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEntityFactory implements Factory<BlockUrlAdapter> {
  private final ProfileModule module;

  private final Provider<BlockUrlAdapter.UrlSelectListener> urlSelectListenerProvider;

  public ProfileEntityFactory(ProfileModule module,
      Provider<BlockUrlAdapter.UrlSelectListener> urlSelectListenerProvider) {
    this.module = module;
    this.urlSelectListenerProvider = urlSelectListenerProvider;
  }

  @Override
public final BlockUrlAdapter get() {
    // Calling get() twice yields two separate adapters, so a screen that wants one shared list
    // must keep its own reference.
    return Preconditions.checkNotNull(new BlockUrlAdapter(urlSelectListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }}
