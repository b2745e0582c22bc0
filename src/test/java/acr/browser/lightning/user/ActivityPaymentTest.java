/*
 * Drives the payment screen against the backend stub. A declined payment shows a dialog whose
 * Retry sends the payment again and whose Logout forgets the login. An approved retry opens the
 * browser and records today's update date. Empty fields, a missing network and the back arrow are
 * handled on the screen itself.
 */
package acr.browser.lightning.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.AppTestBase;
import acr.browser.lightning.MainActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.time.LocalDate;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityPaymentTest extends AppTestBase {

    private static ActivityPayment payWithCard(int userId) {
        // The login is stored before the screen is built, because onCreate reads UserID then.
        storeLogin(userId, 2);
        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        type(payment, R.id.et_card_number, "4111111111111111");
        type(payment, R.id.et_expiry, "12/30");
        type(payment, R.id.et_cvv, "123");
        payment.findViewById(R.id.bt_pay).performClick();
        return payment;
    }

    /**
     * Waits for a showing AlertDialog other than previous, so a retry counts only when it brings
     * up a fresh dialog.
     */
    private static AlertDialog unpaidDialog(AlertDialog previous) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unpaidAnswerOffersRetryAndAPaidRetrySubscribes() throws Exception {
        String email = uniqueEmail("payer");
        int userId = activeAccount(email, "pw", 2);
        backend.backdate(email, 45);
        ActivityPayment payment = payWithCard(userId);
        AlertDialog first = unpaidDialog(null);

        // A retry without an approved payment is declined again and must raise a second dialog.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog second = unpaidDialog(first);
        assertNotSame(first, second);

        // The stub approves only from here on, so the next retry goes through and MainActivity
        // starts.
        backend.approveNextPayment();
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(payment, MainActivity.class);
        String info = post("userinfo", "UserID", String.valueOf(userId));
        // UpdateDate must begin with LocalDate.now() in ISO form, which shows the payment was
        // recorded today.
        assertTrue(info, info.contains("\"UpdateDate\":\"" + LocalDate.now()));
    }

    @Test
    public void logoutFromTheUnpaidDialogForgetsTheLogin() throws Exception {
        ActivityPayment payment = payWithCard(activeAccount(uniqueEmail("quitter"), "pw", 2));
        // The negative button is Logout: it must lead to LoginActivity and leave UserID reading 0.
        unpaidDialog(null).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        started(payment, LoginActivity.class);
        assertEquals(0, RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("UserID", 0));
    }

    @Test
    public void emptyFieldsOfflineAndBack() throws Exception {
        storeLogin(1, 2);
        ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class).setup().get();
        // With all three fields empty, pay marks each one "Required".
        payment.findViewById(R.id.bt_pay).performClick();
        for (int id : new int[]{R.id.et_card_number, R.id.et_expiry, R.id.et_cvv}) {
            assertEquals("Required", String.valueOf(((EditText) payment.findViewById(id)).getError()));
        }

        ConnectivityManager connectivity = (ConnectivityManager) payment.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, the next pay click shows the "No Internet!" toast, even
        // though the fields are still empty.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        payment.findViewById(R.id.bt_pay).performClick();
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());

        // The back arrow finishes the activity.
        payment.findViewById(R.id.iv_back).performClick();
        assertTrue(payment.isFinishing());
    }
}
