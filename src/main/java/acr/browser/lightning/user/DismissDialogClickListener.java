/*
 * Dialog button handler that dismisses its dialog whichever button was pressed. Unlike cancelling,
 * dismissing does not run the dialog's cancel listener.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    private LoginActivity loginActivity;

    DismissDialogClickListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
