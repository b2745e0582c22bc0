package acr.browser.lightning.user;

import android.view.View;

import me.mybrowser.R;

/**
 * Counterpart of RegisterAcceptCheckListener for the login radio. If the login radio is not
 * checked, the click changes nothing. Layouts switch between VISIBLE and GONE, so only one form
 * takes space.
 */
final class RegisterSignupCheckListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterSignupCheckListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * Switches the form to the login layout when the login radio button is checked.
     *
     * @param v The clicked view in the layout.
     */
    @Override
    public final void onClick(View v) {
        // check if the login button was clicked
        if (this.activity.loginRadio.isChecked()) {
            // uncheck create account button
            this.activity.createAccountRadio.setChecked(false);
            // hide the create account layout
            this.activity.createLayout.setVisibility(View.GONE);
            // reveal the login form
            this.activity.loginLayout.setVisibility(View.VISIBLE);
            // draw a border around the layout
            this.activity.createAccountLayout.setBackgroundResource(R.drawable.customborder);
        }
    }
}
