/*
 * Click handler that makes an on-screen back control act exactly like the system back button of
 * ActivityPayment.
 */
package acr.browser.lightning.user;

import android.view.View;

final class PaymentBackListener implements View.OnClickListener {

    private ActivityPayment activity;

    PaymentBackListener(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // behave like the back button
        activity.onBackPressed();
    }
}
