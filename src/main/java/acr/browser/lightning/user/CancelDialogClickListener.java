/*
 * A dialog button handler that cancels the dialog it was pressed in; cancelling fires that
 * dialog's cancel listener if one is set.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    private LoginActivity loginActivity;

    CancelDialogClickListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
