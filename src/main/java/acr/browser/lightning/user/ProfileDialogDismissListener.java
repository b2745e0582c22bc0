/*
 * When the view it listens to is tapped, dismisses the AlertDialog it was built with. Dismissing
 * closes the dialog without firing its cancel listener.
 */
package acr.browser.lightning.user;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class ProfileDialogDismissListener implements View.OnClickListener{

    private ProfileActivity profileActivity;
    private AlertDialog dialog;

    ProfileDialogDismissListener(final ProfileActivity profileActivity, final AlertDialog dialog) {
        this.profileActivity = profileActivity;
        this.dialog = dialog;
    }

    @Override public final void onClick(final View v) {
        dialog.dismiss();
    }
}
