/*
 * Back button handler for ActivityChangePassword: it starts LoginActivity and then finishes the
 * password screen, so the password screen does not stay on the back stack under the login screen.
 */
package acr.browser.lightning.user;

import android.content.Intent;
import android.view.View;

final class ChangePasswordBackListener implements View.OnClickListener {

    private ActivityChangePassword activity;

    ChangePasswordBackListener(ActivityChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // return to login activity
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // set current activity to finished
        activity.finish();
    }
}
