package acr.browser.lightning.user;

import android.content.DialogInterface;

/**
 * Cancel events from register-screen dialogs are received but lead to no further action.
 */
final class RegisterCancelListener implements DialogInterface.OnCancelListener {

    private ActivityRegister activity;

    RegisterCancelListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * User canceled an activity dialog on the register screen
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
