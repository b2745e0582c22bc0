package acr.browser.lightning.user;

import android.widget.Toast;

/**
 * Handles the outcome of the password change. On success the screen closes after the toast; on
 * failure it stays open.
 */
final class ChangePasswordResultCallback implements f.d_2<String> {

    private ChangePasswordSubmitListener owner;

    ChangePasswordResultCallback(ChangePasswordSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(f.b_2<String> call, f.u<String> response) {

        Toast.makeText(this.owner.activity, "Passsword updated", Toast.LENGTH_SHORT).show();
        // exit activity
        this.owner.activity.finish();
    }

    @Override
    public final void a(f.b_2<String> call, Throwable t) {
        Toast.makeText(this.owner.activity, "Password change failure", Toast.LENGTH_SHORT).show();
    }
}
