package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.ProfileActivity;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileActivityFactory implements AppBarLayout.b_2<ProfileActivity> {
  private final ProfileActivityModule holder;

  public ProfileActivityFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final ProfileActivity a() {
    // Returns the stored activity, not the public context field, so reassigning context does not
    // change this result.
    return Preconditions.checkNotNull(holder.getProfileActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }}
