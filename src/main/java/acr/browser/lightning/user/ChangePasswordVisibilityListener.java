/*
 * Toggles whether the password field of ActivityChangePassword shows its text, driven by a
 * compound button's checked state. After each change the cursor is put back at the end of the
 * text.
 */
package acr.browser.lightning.user;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

final class ChangePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    private ActivityChangePassword activity;

    ChangePasswordVisibilityListener(ActivityChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonCompoundView, boolean isChecked) {
        // show password
        if(isChecked) {
            // A null transformation shows the characters as typed.
            this.activity.passwordInput.setTransformationMethod(null);
        }
        // hide password
        else {
            // A new PasswordTransformationMethod masks every character again.
            this.activity.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        }
        // move the cursor to the end of the text
        this.activity.passwordInput.setSelection(this.activity.passwordInput.getText().length());
    }
}
