package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.ProfileActivity;
import acr.browser.lightning.user.list.GameListAdapter;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * The ProfileActivity itself serves as the game selection listener, so the adapter's callbacks
 * reach the activity and hold a reference to it.
 */
public final class ProfileItemFactory implements AppBarLayout.b_2<GameListAdapter.GameSelectListener> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProfileItemFactory(ProfileModule module,
      Provider<ProfileActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
public final GameListAdapter.GameSelectListener a() {
    return Preconditions.checkNotNull(profileActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
