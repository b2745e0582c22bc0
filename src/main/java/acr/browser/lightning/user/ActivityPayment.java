package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.api.SettingsStore;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import me.mybrowser.R;

/**
 * Pays for the subscription once the free period and the last paid month are over.
 */
public class ActivityPayment extends BaseActivity {

    SettingsStore settingsStore;
    SharedPreferences preferences;
    EditText cardNumberInput, expiryInput, cvvInput;
    String cardNumber, expiry, cvv;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_payment);
        userId = String.valueOf(preferences.getInt("UserID", 0));

        cardNumberInput = findViewById(R.id.et_card_number);
        expiryInput = findViewById(R.id.et_expiry);
        cvvInput = findViewById(R.id.et_cvv);
        findViewById(R.id.iv_back).setOnClickListener(new PaymentBackListener(this));
        findViewById(R.id.bt_pay).setOnClickListener(new PaymentSubmitListener(this));
    }

    /**
     * Reads the card; when no field is empty, the payment is sent.
     */
    static void collectInput(ActivityPayment activity) {
        activity.cardNumber = activity.cardNumberInput.getText().toString();
        activity.expiry = activity.expiryInput.getText().toString();
        activity.cvv = activity.cvvInput.getText().toString();
        if (activity.checkRequired(activity.cardNumberInput, activity.expiryInput, activity.cvvInput)) {
            collectInputRetry(activity);
        }
    }

    /**
     * Sends the card that was read last.
     */
    static void collectInputRetry(ActivityPayment activity) {
        activity.settingsStore.requestPayment(activity.userId, activity.cardNumber, activity.expiry, activity.cvv)
                .enqueue(new PaymentRequestCallback(activity));
    }

    /**
     * Tells that the payment did not go through: Retry sends it again, Logout leaves the account.
     */
    void showUnpaidDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.message_payment_failed)
                .setPositiveButton(R.string.label_retry, new PaymentRetryListener(this))
                .setNegativeButton(R.string.label_logout, new PaymentLogoutListener(this))
                .show();
    }
}
