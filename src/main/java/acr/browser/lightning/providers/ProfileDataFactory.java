/*
 * Supplies the BlockUrlAdapter's URL-select listener by returning the ProfileActivity, which
 * implements UrlSelectListener. ProfileEntityFactory can take this factory as its listener
 * provider, so URL picks in that adapter reach the activity.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ProfileActivity;
import acr.browser.lightning.user.list.BlockUrlAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataFactory implements Factory<BlockUrlAdapter.UrlSelectListener> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProfileDataFactory(ProfileModule module,
      Provider<ProfileActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
public final BlockUrlAdapter.UrlSelectListener get() {
    // Returns the provider's object unchanged once it passes the null check.
    return Preconditions.checkNotNull(profileActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
