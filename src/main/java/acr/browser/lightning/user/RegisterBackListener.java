package acr.browser.lightning.user;

import android.content.Intent;
import android.view.View;

/**
 * Returns from the registration activity to the login activity.
 */
final class RegisterBackListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterBackListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * No back-stack flag is set here, unlike the login button, so screens below register remain on
     * the stack.
     */
    @Override
    public final void onClick(View v) {
        // return to login activity
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        // set current activity to finished
        this.activity.finish();
    }
}
