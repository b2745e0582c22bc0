/*
 * Dialog button handler on the payment screen: it ends the session, opens LoginActivity and
 * finishes ActivityPayment. Logout runs first, so it has finished before the login screen is
 * started.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.content.DialogInterface;
import android.content.Intent;

final class PaymentLogoutListener implements DialogInterface.OnClickListener {

    private ActivityPayment activity;

    PaymentLogoutListener(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // log out the current user
        BrowserApp.SessionManager.logout(this.activity);
        // return to login activity
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        // kill current activity
        this.activity.finish();
    }
}
