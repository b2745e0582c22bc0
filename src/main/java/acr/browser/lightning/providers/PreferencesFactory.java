package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;

import android.content.SharedPreferences;

import com.google.android.material.appbar.AppBarLayout;

public final class PreferencesFactory implements AppBarLayout.b_2<SharedPreferences> {
  private final ProfileActivityModule holder;

  public PreferencesFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final SharedPreferences a() {
    // A null context throws NullPointerException before the check runs; mode 0 is MODE_PRIVATE on
    // the shared "settings" file.
    return Preconditions.checkNotNull(holder.context.getSharedPreferences("settings", 0), "Cannot return null from a non-@Nullable @Provides method");
  }}
