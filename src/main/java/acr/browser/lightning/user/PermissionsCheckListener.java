/*
 * Dexter listener for a multi-permission request from the login screen. When a rationale would be
 * shown, the request is simply continued, so the system prompt appears with no explanation. After
 * the check, if any permission is permanently denied, it shows the login activity's settings
 * dialog.
 */
package acr.browser.lightning.user;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

final class PermissionsCheckListener implements MultiplePermissionsListener{

    private LoginActivity loginActivity;

    PermissionsCheckListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override public final void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions,
                                                                   final PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override public final void onPermissionsChecked(final MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            loginActivity.showSettingsDialog();
        }
    }
}
