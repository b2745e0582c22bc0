/*
 * Listens for a dialog's cancel event and keeps the ActivityChangePassword it was built with,
 * though its onCancel body is empty, so cancelling triggers nothing.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class ChangePasswordCancelListener implements DialogInterface.OnCancelListener {

    private ActivityChangePassword activity;

    ChangePasswordCancelListener(ActivityChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
