/*
 * Exercises the register screen against the backend stub. A filled create-account form with a
 * picked country and account type yields an account that logs in only after its mailed link is
 * opened. Empty fields or a taken email keep the user on the screen. The radio buttons swap
 * between the create and login forms, the login form signs in only with the right password, and
 * the back arrow returns to login.
 */
package acr.browser.lightning.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.AppTestBase;
import acr.browser.lightning.MainActivity;

import android.app.Dialog;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ActivityRegisterTest extends AppTestBase {

    private static ActivityRegister open() {
        return Robolectric.buildActivity(ActivityRegister.class).setup().get();
    }

    /** Opens a picker from the given view and taps its row at the given position. */
    private static void pick(ActivityRegister register, int pickerId, int position) {
        // The picker shows as the latest dialog, and row lays out its RecyclerView R.id.re so the
        // tapped row exists.
        register.findViewById(pickerId).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.re), position).performClick();
    }

    private static void fillForm(ActivityRegister register, String email) {
        type(register, R.id.et_first_name, "Ann");
        type(register, R.id.et_last_name, "Lee");
        type(register, R.id.et_user_name, "annlee");
        type(register, R.id.et_email, email);
        type(register, R.id.et_pass, "secret");
        type(register, R.id.et_phone, "5550100");
    }

    @Test
    public void createsAnAccountThatLogsInOnceActivated() throws Exception {
        String email = uniqueEmail("ann");
        ActivityRegister register = open();
        fillForm(register, email);
        // The country is found by its full name in countryNames, but the field then shows the
        // short form "US +1".
        pick(register, R.id.tv_number, java.util.Arrays.asList(register.countryNames).indexOf("United States +1"));
        assertEquals("US +1", ((TextView) register.findViewById(R.id.tv_number)).getText().toString());
        // Row 1 of the type picker is "Parent", which the login answer later reports as Type 2.
        pick(register, R.id.tv_types, 1);
        assertEquals("Parent", ((TextView) register.findViewById(R.id.tv_types)).getText().toString());

        register.findViewById(R.id.bt_register).performClick();
        View root = register.getWindow().getDecorView();
        // The success message appears only once the stub answers; Continue then leads to
        // LoginActivity.
        waitFor(() -> withText(root, "Registered Successfully Please Do Activate On Given Mail") != null);
        withText(root, "Continue").performClick();
        started(register, LoginActivity.class);

        // Before the mailed link is opened, the account exists but is inactive.
        assertTrue(post("login", "Email", email, "Password", "secret").contains("\"Active\":false"));
        openMailedLink();
        String answer = post("login", "Email", email, "Password", "secret");
        assertTrue(answer, answer.contains("\"Type\":2") && answer.contains("\"Active\":true"));
        // The regex keeps only the digits after "UserID":, so {"UserID":17,...} becomes "17".
        String userId = answer.replaceAll(".*\"UserID\":(\\d+).*", "$1");
        // The stored Name joins the first and last names with one space: "Ann" and "Lee" give "Ann
        // Lee".
        assertTrue(post("userinfo", "UserID", userId).contains("\"Name\":\"Ann Lee\""));
    }

    @Test
    public void emptyFieldsAreRequiredAndATakenEmailClosesTheProgress() throws Exception {
        ActivityRegister register = open();
        // Submitting the empty form marks all six fields "Required" and leaves the progress dialog
        // closed.
        register.findViewById(R.id.bt_register).performClick();
        for (int id : new int[]{R.id.et_first_name, R.id.et_last_name, R.id.et_user_name, R.id.et_email, R.id.et_pass, R.id.et_phone}) {
            assertEquals("Required", String.valueOf(((EditText) register.findViewById(id)).getError()));
        }
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        String email = uniqueEmail("taken");
        // This email is registered and activated first, so the second submission must not succeed.
        activeAccount(email, "pw", 2);
        fillForm(register, email);
        register.findViewById(R.id.bt_register).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        // The progress shows while the request runs and closes on the answer, with no success
        // message shown.
        waitFor(() -> !second.isShowing());
        assertNull(withText(register.getWindow().getDecorView(), "Registered Successfully Please Do Activate On Given Mail"));
    }

    @Test
    public void radiosSwitchFormsAndTheBoxShowsThePassword() {
        ActivityRegister register = open();
        // rb_login hides the create form and shows the login one; rb_create_account reverses this.
        register.findViewById(R.id.rb_login).performClick();
        assertEquals(View.GONE, register.findViewById(R.id.linear_create).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.lv_login).getVisibility());
        register.findViewById(R.id.rb_create_account).performClick();
        assertEquals(View.VISIBLE, register.findViewById(R.id.linear_create).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.lv_login).getVisibility());

        EditText password = register.findViewById(R.id.et_pass);
        ((CheckBox) register.findViewById(R.id.cb_pass)).setChecked(true);
        assertNull(password.getTransformationMethod());
        ((CheckBox) register.findViewById(R.id.cb_pass)).setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void loginFormLogsInAndAWrongPasswordStays() throws Exception {
        String email = uniqueEmail("member");
        int userId = activeAccount(email, "secret", 2);
        ActivityRegister register = open();
        register.findViewById(R.id.rb_login).performClick();
        type(register, R.id.et_login_email, email);
        type(register, R.id.et_login_pass, "wrong");
        // A wrong password only closes the progress dialog, and the activity must not finish.
        register.findViewById(R.id.bt_login).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertFalse(register.isFinishing());

        type(register, R.id.et_login_pass, "secret");
        register.findViewById(R.id.bt_login).performClick();
        // The right password opens the browser and stores the account's UserID in the settings
        // preferences.
        started(register, MainActivity.class);
        assertEquals(userId, RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("UserID", 0));
    }

    @Test
    public void backArrowReturnsToLogin() throws Exception {
        ActivityRegister register = open();
        // The back arrow starts LoginActivity.
        register.findViewById(R.id.iv_back).performClick();
        started(register, LoginActivity.class);
    }
}
