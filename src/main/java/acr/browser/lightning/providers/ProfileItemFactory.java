/*
 * Supplies GameListAdapter's select listener by returning the ProfileActivity from its provider,
 * since ProfileActivity implements GameSelectListener. Through ProfileDataFactory, the same
 * activity also serves as the URL listener.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ProfileActivity;
import acr.browser.lightning.user.list.GameListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileItemFactory implements Factory<GameListAdapter.GameSelectListener> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProfileItemFactory(ProfileModule module,
      Provider<ProfileActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
public final GameListAdapter.GameSelectListener get() {
    // The activity passes through unchanged, so listener callbacks land on whichever instance the
    // ProfileActivity provider returns.
    return Preconditions.checkNotNull(profileActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
