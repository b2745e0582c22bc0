/*
 * Exposes the ProfileActivity stored in a ProfileActivityModule, so other profile factories can
 * take it through a Provider<ProfileActivity>.
 */
package acr.browser.lightning.providers;

import dagger.internal.Preconditions;
import acr.browser.lightning.user.ProfileActivity;

import dagger.internal.Factory;

public final class ProfileActivityFactory implements Factory<ProfileActivity> {
  private final ProfileActivityModule holder;

  public ProfileActivityFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final ProfileActivity get() {
    // The getter is read on every call; a null activity raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(holder.getProfileActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }}
