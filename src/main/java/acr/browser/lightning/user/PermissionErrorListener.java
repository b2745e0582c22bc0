/*
 * Reports an error from a Dexter permission request with a short "permission not granted" toast.
 * The toast uses the application context rather than the login activity's window.
 */
package acr.browser.lightning.user;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import me.mybrowser.R;

final class PermissionErrorListener implements PermissionRequestErrorListener{

    private LoginActivity loginActivity;

    PermissionErrorListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onError(final DexterError error) {
        Toast.makeText(loginActivity.getApplicationContext(), loginActivity.getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
    }
}
