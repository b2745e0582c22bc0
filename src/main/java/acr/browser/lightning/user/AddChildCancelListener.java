/*
 * Listens for a dialog's cancel event and keeps the ActivityAddChildUser it was built with, though
 * its onCancel body is empty, so cancelling triggers nothing.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class AddChildCancelListener implements DialogInterface.OnCancelListener {

    private ActivityAddChildUser activity;

    AddChildCancelListener(ActivityAddChildUser activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
