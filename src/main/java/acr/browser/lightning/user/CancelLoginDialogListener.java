/*
 * A dialog button handler that cancels the dialog whose button was pressed and then calls the
 * login activity's openSettings, in that order.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class CancelLoginDialogListener implements DialogInterface.OnClickListener {

    private LoginActivity loginActivity;

    CancelLoginDialogListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
        loginActivity.openSettings();
    }
}
