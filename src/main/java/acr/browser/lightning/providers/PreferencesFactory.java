package acr.browser.lightning.providers;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final ProfileActivityModule holder;

  public PreferencesFactory(ProfileActivityModule holder) {
    this.holder = holder;
  }

  @Override
public final SharedPreferences get() {
    // A null context throws NullPointerException before the check runs; the "settings" file is
    // shared with the login screen.
    return Preconditions.checkNotNull(holder.context.getSharedPreferences("settings", Context.MODE_PRIVATE), "Cannot return null from a non-@Nullable @Provides method");
  }}
