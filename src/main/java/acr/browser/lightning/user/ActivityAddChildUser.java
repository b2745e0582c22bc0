/*
 * Builds a form for a child's details. onCreate wires five text fields, a password-visibility box
 * and the add button to listener objects that receive this activity. readInput copies the texts
 * into the String fields, isInputValid checks the fields for emptiness, and onCreateDialog builds
 * the progress dialog with id 1 that a failed check closes.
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
 * A parent adds a child account: first and last name, email, password and birth year.
 */
public class ActivityAddChildUser extends BaseActivity {

    SettingsStore settingsStore;
    SharedPreferences preferences;
    EditText firstNameEditText, lastNameEditText, emailEditText, passwordEditText, birthYearEditText;
    String firstName, lastName, email, password, birthYear;
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_add_child_user);
        // The parent's UserID from preferences, or 0 when none is stored.
        userId = preferences.getInt("UserID", 0);

        firstNameEditText = findViewById(R.id.et_first_name);
        lastNameEditText = findViewById(R.id.et_last_name);
        emailEditText = findViewById(R.id.et_email);
        passwordEditText = findViewById(R.id.et_pass);
        birthYearEditText = findViewById(R.id.et_birth_year);
        ((CheckBox) findViewById(R.id.cb_pass)).setOnCheckedChangeListener(new PasswordToggleListener(this));
        findViewById(R.id.bt_add_child).setOnClickListener(new AddChildClickListener(this));
    }

    /**
     * Takes a snapshot of the five texts; later edits are not seen until it runs again.
     */
    void readInput() {
        firstName = firstNameEditText.getText().toString();
        lastName = lastNameEditText.getText().toString();
        email = emailEditText.getText().toString();
        password = passwordEditText.getText().toString();
        birthYear = birthYearEditText.getText().toString();
    }

    /**
     * Every empty field shows "Required"; the progress dialog closes when any is.
     */
    boolean isInputValid() {
        boolean valid = checkRequired(firstNameEditText, lastNameEditText, emailEditText, passwordEditText, birthYearEditText);
        if (!valid) {
            // Dialog 1 must already have been opened through showDialog, since
            // Activity.dismissDialog throws otherwise.
            dismissDialog(1);
        }
        return valid;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Any id but 1 gets null, so only the progress dialog can be shown.
        return id == 1 ? createProgressDialog(new AddChildCancelListener(this)) : null;
    }
}
