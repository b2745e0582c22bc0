package acr.browser.lightning.user;

import android.view.View;

import me.mybrowser.R;

/**
 * Reacts only when the create-account radio is checked. It unchecks the login radio by hand, and
 * RegisterSignupCheckListener does the reverse, so the two radios stay mutually exclusive.
 */
final class RegisterAcceptCheckListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterAcceptCheckListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * Method to handle the events when the user clicks on the create account radio button.
     *
     * @param v The clicker view in the layout.
     */
    @Override
    public final void onClick(View v) {
        // check if the account creation button was clicked
        if(this.activity.createAccountRadio.isChecked()) {
            // uncheck login account radio
            this.activity.loginRadio.setChecked(false);
            // reveal the create account layout elements
            this.activity.createLayout.setVisibility(View.VISIBLE);
            // hide the login layout elements
            this.activity.loginLayout.setVisibility(View.GONE);
            // make the layout more visible
            this.activity.createAccountLayout.setBackgroundColor(
                this.activity.getResources().getColor(R.color.white));
        }
    }
}
