package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;

import android.content.SharedPreferences;

import com.google.android.material.appbar.AppBarLayout;

public final class LoginPreferencesFactory implements AppBarLayout.b_2<SharedPreferences> {
  private final LoginActivityModule module;

  public LoginPreferencesFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final SharedPreferences a() {
    // Mode 0 is MODE_PRIVATE; the "settings" name matches PreferencesFactory, so login and profile
    // screens share one preferences file.
    return Preconditions.checkNotNull(module.context.getSharedPreferences("settings", 0), "Cannot return null from a non-@Nullable @Provides method");
  }}
