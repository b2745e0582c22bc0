/*
 * Shows a single password field for the stored user. onCreate hands this activity to the back,
 * visibility and submit listeners, and the static helpers work on an activity passed in rather
 * than on this. collectInput copies the text, isInputValid rejects it when empty, and
 * onCreateDialog builds the progress dialog with id 1.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.api.SettingsStore;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import me.mybrowser.R;

/**
 * Changes the logged-in account's password.
 */
public class ActivityChangePassword extends BaseActivity {

    SettingsStore settingsStore;
    SharedPreferences preferences;
    EditText passwordInput;
    String password;
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_change_password);
        // The id of the logged-in account, or 0 if preferences hold none.
        userId = preferences.getInt("UserID", 0);

        passwordInput = findViewById(R.id.et_pass);
        findViewById(R.id.iv_back).setOnClickListener(new ChangePasswordBackListener(this));
        ((CheckBox) findViewById(R.id.cb_pass)).setOnCheckedChangeListener(new ChangePasswordVisibilityListener(this));
        findViewById(R.id.bt_submit).setOnClickListener(new ChangePasswordSubmitListener(this));
    }

    static void collectInput(ActivityChangePassword activity) {
        activity.password = activity.passwordInput.getText().toString();
    }

    /**
     * An empty password shows "Required" and closes the progress dialog.
     */
    static boolean isInputValid(ActivityChangePassword activity) {
        boolean valid = activity.checkRequired(activity.passwordInput);
        if (!valid) {
            // Closes the progress dialog, which must already have been opened with showDialog(1).
            activity.dismissDialog(1);
        }
        return valid;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 1 yields a dialog, and its cancel listener gets this activity.
        return id == 1 ? createProgressDialog(new ChangePasswordCancelListener(this)) : null;
    }
}
