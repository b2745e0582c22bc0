/*
 * Closes the AlertDialog given at construction when any view it is set on is tapped. It is a View
 * listener rather than a dialog one, so it keeps the dialog itself.
 */
package acr.browser.lightning.user;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DismissDialogListener implements View.OnClickListener {

    private ProfileActivity profileActivity;
    private AlertDialog dialog;

    DismissDialogListener(final ProfileActivity profileActivity, final AlertDialog dialog) {
        this.profileActivity = profileActivity;
        this.dialog = dialog;
    }

    @Override public final void onClick(final View v) {
        dialog.dismiss();
    }

}
