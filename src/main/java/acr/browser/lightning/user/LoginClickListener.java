/*
 * Submits the email from the login screen. With a network it shows dialog 1, reads and checks the
 * email, and passes it to the login interactor. Otherwise it shows a no-network toast.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

import me.mybrowser.R;

final class LoginClickListener implements View.OnClickListener {

    private LoginActivity loginActivity;

    LoginClickListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final View v) {
        if (BrowserApp.isNetworkAvailable(loginActivity)) {
            loginActivity.showDialog(1);
            loginActivity.readEmail();
            if (loginActivity.validateEmail()) {
                loginActivity.loginInteractor.submit(loginActivity.emailField.getText().toString().trim());
            }
        } else {
            Toast.makeText(loginActivity, loginActivity.getResources().getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
        }
    }
}
