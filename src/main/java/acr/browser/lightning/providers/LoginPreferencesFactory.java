package acr.browser.lightning.providers;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class LoginPreferencesFactory implements Factory<SharedPreferences> {
  private final LoginActivityModule module;

  public LoginPreferencesFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final SharedPreferences get() {
    // Mode 0 is MODE_PRIVATE; the "settings" name matches PreferencesFactory, so login and profile
    // screens share one preferences file.
    return Preconditions.checkNotNull(module.context.getSharedPreferences("settings", 0), "Cannot return null from a non-@Nullable @Provides method");
  }}
