/*
 * Runs the login once an animation finishes. With a network it shows dialog 1, has the login
 * activity read and check the email and password, and on success passes them to the login
 * presenter. Without a network it shows a toast. Start and repeat events are ignored.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.animation.Animation;
import android.widget.Toast;

import me.mybrowser.R;

final class LoginAnimationListener implements Animation.AnimationListener {

    private LoginActivity loginActivity;

    LoginAnimationListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onAnimationStart(final Animation animation) {

    }

    @Override public final void onAnimationEnd(final Animation animation) {
        if (BrowserApp.isNetworkAvailable(loginActivity)) {
            // The dialog is shown before the check, so it is up even when the credentials fail
            // validation.
            loginActivity.showDialog(1);
            loginActivity.readCredentials();
            if (loginActivity.validateCredentials()) {
                loginActivity.loginPresenter.login(loginActivity.email, loginActivity.password);
            }
        } else {
            Toast.makeText(loginActivity, loginActivity.getResources().getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
        }
    }

    @Override public final void onAnimationRepeat(final Animation animation) {

    }
}
