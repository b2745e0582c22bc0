package acr.browser.lightning.providers;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class LoginPreferencesFactory implements Factory<SharedPreferences> {
  private final LoginActivityModule module;

  public LoginPreferencesFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public final SharedPreferences get() {
    // The "settings" name matches PreferencesFactory, so login and profile screens share one
    // preferences file.
    return Preconditions.checkNotNull(module.context.getSharedPreferences("settings", Context.MODE_PRIVATE), "Cannot return null from a non-@Nullable @Provides method");
  }}
