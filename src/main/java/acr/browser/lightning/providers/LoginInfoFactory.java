package acr.browser.lightning.providers;

import acr.browser.lightning.Preconditions;
import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.callback.AuthListener;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Provider;

/**
 * Returns the LoginActivity itself as the AuthListener; LoginDataFactory takes the same provider
 * type, so one activity can answer both roles.
 */
public final class LoginInfoFactory implements AppBarLayout.b_2<AuthListener> {
  private final com.google.android.material.a_2.c_2 module;

  private final Provider<LoginActivity> profileActivityProvider;

  public LoginInfoFactory(com.google.android.material.a_2.c_2 module,
      Provider<LoginActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public final AuthListener a() {
    return Preconditions.checkNotNull(profileActivityProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }}
