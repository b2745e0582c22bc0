package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.list.BlockUrlAdapter;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Builds a new BlockUrlAdapter on every call, around whatever URL selection listener the provider
 * returns.
 */
public final class ProfileEntityFactory implements AppBarLayout.b_2<BlockUrlAdapter> {
  private final ProfileModule module;

  private final Provider<BlockUrlAdapter.UrlSelectListener> urlSelectListenerProvider;

  public ProfileEntityFactory(ProfileModule module,
      Provider<BlockUrlAdapter.UrlSelectListener> urlSelectListenerProvider) {
    this.module = module;
    this.urlSelectListenerProvider = urlSelectListenerProvider;
  }

  @Override
public final BlockUrlAdapter a() {
    // A null listener passes through unchecked; only the new adapter goes through the null check.
    BlockUrlAdapter.UrlSelectListener urlSelectListener = urlSelectListenerProvider.get();
    return Preconditions.checkNotNull(new BlockUrlAdapter(urlSelectListener), "Cannot return null from a non-@Nullable @Provides method");
  }}
