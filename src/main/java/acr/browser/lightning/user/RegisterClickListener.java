/*
 * Opens the registration screen and finishes the login activity, so pressing back from
 * registration does not return to login.
 */
package acr.browser.lightning.user;

import android.content.Intent;
import android.view.View;

final class RegisterClickListener implements View.OnClickListener {

    private LoginActivity loginActivity;

    RegisterClickListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final View v) {
        loginActivity.startActivity(new Intent(loginActivity, ActivityRegister.class));
        loginActivity.finish();
    }
}
