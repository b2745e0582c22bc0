package acr.browser.lightning.user;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A paid answer goes on to the subscription; an unpaid answer or a failure shows the dialog
 * with Retry and Logout.
 */
final class PaymentRequestCallback implements Callback<String> {

    private ActivityPayment activity;

    PaymentRequestCallback(ActivityPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.body() != null && new JSONObject(response.body()).optString("Status").equals("paid")) {
                activity.settingsStore.requestSubscription(activity.userId).enqueue(new PaymentSubscriptionCallback(activity));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.showUnpaidDialog();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        activity.showUnpaidDialog();
    }
}
