/*
 * Sends the text typed in a dialog's URL field to saveUrl for the profile's user id, as typed with
 * no checks. The callback gets this listener so it can reach the activity and close the dialog.
 */
package acr.browser.lightning.user;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

final class ProfileActionClickListener implements View.OnClickListener {

    private EditText urlField;
    /**
     * Package-visible so ProfileActionCallback can read the activity and the dialog.
     */
    final ProfileActivity profileActivity;
    final AlertDialog dialog;

    ProfileActionClickListener(final ProfileActivity profileActivity, final EditText urlField, final AlertDialog dialog) {
        this.profileActivity = profileActivity;
        this.urlField = urlField;
        this.dialog = dialog;
    }

    @Override public final void onClick(final View v) {
        String userId = profileActivity.userId;
        String url = urlField.getText().toString();
        profileActivity.apiService.saveUrl(userId, url).enqueue(new ProfileActionCallback(this));
    }

}
