/*
 * Shows or hides the add-child password when a checkbox changes. Checked removes the
 * transformation so the text shows plainly; unchecked masks it again.
 */
package acr.browser.lightning.user;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    private ActivityAddChildUser activity;

    PasswordToggleListener(final ActivityAddChildUser activity) {
        this.activity = activity;
    }

    @Override public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        EditText passwordField = activity.passwordEditText;
        passwordField.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
        // Puts the cursor back after the last character, e.g. at 8 for an 8-letter password.
        activity.passwordEditText.setSelection(activity.passwordEditText.getText().length());
    }
}
