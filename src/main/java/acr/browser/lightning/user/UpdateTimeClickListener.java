/*
 * Saves a new time limit for one child from a profile-screen dialog. It sums the two time fields
 * into the activity's totalTime and asks checkBrowserCount whether to go on. If so, it sends the
 * child id, user id and total to updateTimeLimit. The UpdateTimeCallback gets this listener so it
 * can reach the activity and close the dialog.
 */
package acr.browser.lightning.user;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

final class UpdateTimeClickListener implements View.OnClickListener {

    private int childId;
    /**
     * Package-visible so UpdateTimeCallback can reach the activity and the dialog.
     */
    final ProfileActivity profileActivity;
    final AlertDialog dialog;

    UpdateTimeClickListener(final ProfileActivity profileActivity, final int childId, final AlertDialog dialog) {
        this.profileActivity = profileActivity;
        this.childId = childId;
        this.dialog = dialog;
    }

    @Override public final void onClick(final View v) {
        // Total is base time plus extra time, e.g. 60 and 30 give 90. Blank or non-numeric input
        // sends nothing.
        try {
            profileActivity.totalTime = Integer.parseInt(profileActivity.timeField.getText().toString()) +
                    Integer.parseInt(profileActivity.extraTimeField.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(profileActivity.context, "Please Enter Valid Time", Toast.LENGTH_SHORT).show();
            return;
        }
        // When this check fails, nothing is sent and the dialog stays open.
        if (profileActivity.checkBrowserCount()) {
            // The int field is sent as text, e.g. 12 becomes "12". The local name shadows the
            // field.
            String childId = String.valueOf(this.childId);
            String userId = profileActivity.userId;
            String timeLimit = String.valueOf(profileActivity.totalTime);
            profileActivity.apiService.updateTimeLimit(childId, userId, timeLimit).enqueue(new UpdateTimeCallback(this));
        } else {
            Toast.makeText(profileActivity.context, "Your Given Time is Grater of your Browser Counter", Toast.LENGTH_SHORT).show();
        }
    }

}
