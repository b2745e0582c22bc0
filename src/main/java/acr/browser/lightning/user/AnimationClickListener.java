/*
 * Starts the login activity's spin animation on its login icon when the view is tapped, and does
 * nothing more.
 */
package acr.browser.lightning.user;

import android.view.View;

final class AnimationClickListener implements View.OnClickListener {
    private LoginActivity loginActivity;

    AnimationClickListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final View v) {
        loginActivity.loginIcon.startAnimation(loginActivity.spinAnimation);
    }
}
