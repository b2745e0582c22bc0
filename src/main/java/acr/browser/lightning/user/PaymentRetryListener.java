/*
 * Dialog button handler that re-runs the payment input step, through the static
 * ActivityPayment.collectInputRetry, when the Retry button is picked.
 */
package acr.browser.lightning.user;

import android.content.DialogInterface;

final class PaymentRetryListener implements DialogInterface.OnClickListener {

    private ActivityPayment activity;

    PaymentRetryListener(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityPayment.collectInputRetry(this.activity);
    }
}
