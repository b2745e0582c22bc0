/*
 * Submit handler for ActivityPayment. It starts the activity's input step only when a network is
 * available. Otherwise it shows a short toast and does nothing else.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

final class PaymentSubmitListener implements View.OnClickListener {

    private ActivityPayment activity;

    PaymentSubmitListener(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // check for network connection
        if (BrowserApp.isNetworkAvailable(this.activity)) {
            ActivityPayment.collectInput(this.activity);
        }
        // display warning if no network connection is present
        else {
            // The warning text is a literal here, unlike the string resource that the register and
            // change-password screens use.
            Toast.makeText(this.activity,
                    "No Internet!",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
