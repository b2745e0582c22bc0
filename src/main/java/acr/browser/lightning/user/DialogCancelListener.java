/*
 * Cancel listener for a login-screen dialog. Cancelling runs onCancel, which takes no action, so
 * the dialog simply closes.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private LoginActivity loginActivity;

    DialogCancelListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onCancel(final DialogInterface dialog) {
    }
}
