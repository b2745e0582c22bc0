/*
 * Opens the add-child screen from the profile screen when its view is tapped, adding the new-task
 * flag to the intent before starting it.
 */
package acr.browser.lightning.user;

import android.content.Intent;
import android.view.View;

final class AddChildUserClickListener implements View.OnClickListener {

    private ProfileActivity profileActivity;

    AddChildUserClickListener(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override public final void onClick(final View v) {
        profileActivity.startActivity(new Intent(profileActivity, ActivityAddChildUser.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
