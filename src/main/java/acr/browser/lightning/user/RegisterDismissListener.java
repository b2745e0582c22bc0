package acr.browser.lightning.user;

import android.view.View;

/**
 * Closes the mobile numbers dialog held by the register activity, which must have created it
 * before this click.
 */
final class RegisterDismissListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterDismissListener(ActivityRegister activity) {
        this.activity = activity;
    }
    /**
     * Dismisses the dialog.
     *
     * @param v The clicked view in the dialog button layout.
     */
    @Override
    public final void onClick(View v) {
        // hide the dialog
        this.activity.mobileNumbersDialog.dismiss();
    }
}
