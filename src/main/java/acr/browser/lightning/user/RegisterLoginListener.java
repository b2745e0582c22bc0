package acr.browser.lightning.user;

import android.content.Intent;
import android.view.View;

/**
 * If the user clicks this button, we direct them back to the login activity
 */
final class RegisterLoginListener implements View.OnClickListener {

    private ActivityRegister activity;

    /**
     * Holds the register activity, which starts the login screen and then finishes, so register is
     * not left under login.
     */
    RegisterLoginListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * Handles the event on register login button click.
     *
     * @param v The clicked view
     */
    @Override
    public final void onClick(View v) {
        // start the login activity
        this.activity.startActivity(
            // create the intent for the activity
            new Intent(this.activity, LoginActivity.class)
                // clear the back stack
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // terminate current activitiy
        this.activity.finish();
    }
}
