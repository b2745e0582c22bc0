package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import me.mybrowser.R;

/**
 * Submits the full registration form. Nothing is sent without a network or when validation fails.
 * The user type index is 1-based: the first entry in types gives 1, and a type missing from the
 * list gives -1 + 1 = 0. The full name joins first and last with one space, so "X" and "Y" give "X
 * Y", and an empty last name leaves a trailing space.
 */
final class RegisterFormSubmitListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterFormSubmitListener(ActivityRegister activity) {
        this.activity = activity;
    }

    /**
     * Handles the event of the user clicking the submit button on the registration
     * form.
     *
     * @param v The clicked view
     */
    @Override
    public final void onClick(View v) {
        // check if the user is connected to the network
        if(BrowserApp.isNetworkAvailable(this.activity)) {
            // show progress dialog while waiting for the response
            this.activity.showDialog(1);
            // collect user text input for form validation
            this.activity.readRegisterFields();
            // check for text input erros
            if(this.activity.validateRegisterFields()) {
                // create list of user types from array
                ArrayList<String> userTypes = new ArrayList<>();
                // iterate over the types array
                for (String s : this.activity.types) {
                    // add the type list
                    userTypes.add(s);
                }
                // user type index, 1-based
                String type = String.valueOf(userTypes.indexOf(this.activity.userType) + 1);
                // create the user
                this.activity.loginPresenter.createUser(

                    // full name
                    this.activity.firstName
                    + " "
                    + this.activity.lastName,
                    this.activity.userName,
                    this.activity.email,
                    this.activity.password,
                    // phone with the picked country code, "US +1" and "5550100" give "+15550100"
                    this.activity.numberText.getText().toString().split(" ")[1] + this.activity.phoneNumber,
                    type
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
