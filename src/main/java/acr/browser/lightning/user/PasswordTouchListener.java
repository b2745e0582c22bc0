package acr.browser.lightning.user;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

final class PasswordTouchListener implements View.OnTouchListener {

    private LoginActivity loginActivity;

    PasswordTouchListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Shows the password while the finger is down and masks it on release or when the gesture is
     * cancelled. Returning true consumes every touch on the field.
     */
    @Override public final boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                loginActivity.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case MotionEvent.ACTION_DOWN:
                loginActivity.passwordField.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        // The cursor is kept at the end after each input type change.
        loginActivity.passwordField.setSelection(loginActivity.passwordField.getText().length());
        return true;
    }
}
