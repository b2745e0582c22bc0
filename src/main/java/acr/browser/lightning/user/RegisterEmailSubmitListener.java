package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

import me.mybrowser.R;

/**
 * Submits email and password to register, with the email serving as the user name. Nothing is sent
 * without a network or when the email fields fail validation. The progress dialog is shown before
 * input is collected.
 */
final class RegisterEmailSubmitListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterEmailSubmitListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // check if the user is connected to the network
        if(BrowserApp.isNetworkAvailable(this.activity)) {
            // show progress dialog while waiting for the response
            this.activity.showDialog(1);
            // collect user text input for form validation
            this.activity.readLoginFields();
            // check for text input errors
            if(this.activity.validateLoginFields()) {
                // send the credentials
                this.activity.registerPresenter.login(
                    // user name is email
                    this.activity.loginEmail,
                    // password for account
                    this.activity.loginPassword
                );
            }
        }
        // inform the user of network connection error
        else {
            // toast to inform user of connectivity error
            Toast.makeText(this.activity, this.activity.getResources()
                .getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
        }
    }
}
