/*
 * Last step of the payment flow, queued by PaymentRequestCallback once the payment status reads
 * "paid". A missing body and a transport failure lead to the same unpaid dialog.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.MainActivity;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A subscription the backend accepts opens the browser; a refused one shows the unpaid dialog.
 */
final class PaymentSubscriptionCallback implements Callback<String> {

    private ActivityPayment activity;

    PaymentSubscriptionCallback(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.body() == null) {
            activity.showUnpaidDialog();
            return;
        }
        // Because the activity finishes after MainActivity starts, pressing back in the browser
        // does not return to the payment screen.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        activity.showUnpaidDialog();
    }
}
