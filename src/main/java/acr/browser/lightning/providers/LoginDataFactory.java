package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.callback.ProfileListener;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Returns the LoginActivity itself as the ProfileListener, so profile callbacks land on that
 * activity and keep it referenced.
 */
public final class LoginDataFactory implements AppBarLayout.b_2<ProfileListener> {
  private final com.google.android.material.a_2.c_2 module;

  private final Provider<LoginActivity> profileActivityProvider;

  public LoginDataFactory(com.google.android.material.a_2.c_2 module,
      Provider<LoginActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public final ProfileListener a() {
    return Preconditions.checkNotNull(profileActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
