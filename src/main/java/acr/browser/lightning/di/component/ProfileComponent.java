/*
 * Single injection entry point for ProfileActivity, which ProfileComponentImpl implements.
 */
package acr.browser.lightning.di.component;

import acr.browser.lightning.user.ProfileActivity;

public interface ProfileComponent {
	void inject(ProfileActivity profileActivity);
}
