/*
 * Submit handler for ActivityChangePassword. With a network, it shows progress dialog 1, has the
 * activity read and validate the form, and then queues the password change. Without a network, it
 * only shows a toast. The result arrives later in ChangePasswordResultCallback.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

import me.mybrowser.R;

final class ChangePasswordSubmitListener implements View.OnClickListener {

    /**
     * Package-private so that ChangePasswordResultCallback can reach the screen as owner.activity.
     */
    final ActivityChangePassword activity;

    ChangePasswordSubmitListener(ActivityChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // check internet connection
        if(BrowserApp.isNetworkAvailable(this.activity)) {
            // show progress dialog
            this.activity.showDialog(1);
            // collect form input after submit click
            ActivityChangePassword.collectInput(this.activity);
            // check for input errors
            if(ActivityChangePassword.isInputValid(this.activity)) {
                // update password
                String userId = String.valueOf(this.activity.userId);
                // String.valueOf turns the id into text, so 42 is sent as "42". enqueue returns at
                // once, and the callback runs when the server answers.
                this.activity.settingsStore.changePassword(userId, this.activity.password).enqueue(new ChangePasswordResultCallback(this));
            }
        }
        // display no network warning
        else {
            // The message comes from a string resource, not a literal.
            Toast.makeText(this.activity,
                                       this.activity.getResources()
                                                    .getString(R.string.no_network_available),
                                       Toast.LENGTH_SHORT
            ).show();
        }
    }
}
