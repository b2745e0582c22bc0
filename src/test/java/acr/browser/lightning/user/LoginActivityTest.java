/*
 * Drives the login screen under Robolectric against the BackendStub that AppTestBase starts. Each
 * test builds a LoginActivity, types into its fields with type() and clicks a view. It then waits
 * with waitFor or started for what the backend's answer leads to: an alert, a field error, a shown
 * text or a started activity. Accounts are made with activeAccount on a uniqueEmail, so tests that
 * share one stub in a class do not collide. The stored login is read back from the "settings"
 * preferences, which Robolectric gives each test fresh.
 */
package acr.browser.lightning.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.AppTestBase;
import acr.browser.lightning.MainActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.EditText;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import java.lang.reflect.Field;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginActivityTest extends AppTestBase {

    /**
     * Reads the same "settings" file that storeLogin writes, so the assertions see what the screen
     * stored after signing in.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Builds a fresh screen, fills both fields and clicks login without waiting; callers follow
     * with waitFor or started before checking the outcome.
     */
    private static LoginActivity loginWith(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.et_pass, password);
        login.findViewById(R.id.buttonloginspin).performClick();
        return login;
    }

    /**
     * Returns "" while no dialog has been shown, so waitFor conditions using contains() can be
     * polled from the start without a null dereference.
     */
    private static String latestAlertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void logInStoresTheAccountAndOpensTheBrowser() throws Exception {
        String email = uniqueEmail("parent");
        int userId = activeAccount(email, "secret", 2);

        // started() passes over any other activity and waits up to five seconds for MainActivity,
        // so the preferences are checked only after the screen has moved on.
        started(loginWith(email, "secret"), MainActivity.class);
        assertEquals(userId, settings().getInt("UserID", 0));
        assertEquals(2, settings().getInt("Type", 0));
    }

    @Test
    public void wrongPasswordAndInactiveAccountAreRefused() throws Exception {
        String email = uniqueEmail("parent");
        activeAccount(email, "secret", 2);
        loginWith(email, "wrong");
        // The alert text must match the message the screen shows for a refused login; waitFor
        // polls until an alert containing it appears.
        waitFor(() -> latestAlertMessage().contains("Username and password wrong check it."));

        String inactive = uniqueEmail("new");
        // Posted directly, with no openMailedLink afterwards, so this account is never activated.
        post("register", "Name", "N N", "UserName", "n", "Email", inactive, "Password", "pw", "Phone", "1", "Type", "2");
        loginWith(inactive, "pw");
        waitFor(() -> latestAlertMessage().contains("In Active"));
        // Neither refused login may leave a UserID behind; 0 is the default getInt returns when
        // none is stored.
        assertEquals(0, settings().getInt("UserID", 0));
    }

    @Test
    public void emptyFieldsAreRequiredAndNothingIsSent() throws Exception {
        LoginActivity login = loginWith("", "");
        // The wait is on the password error, and the email error is then checked directly.
        waitFor(() -> "Required".equals(String.valueOf(((EditText) login.findViewById(R.id.et_pass)).getError())));
        assertEquals("Required", String.valueOf(((EditText) login.findViewById(R.id.et_email)).getError()));
        // No alert at all is how the test tells that no backend answer was shown for the empty
        // form.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The forgot-password link needs the email too, so with the field still empty it sets the
        // same error.
        login.findViewById(R.id.tv_forget_pass).performClick();
        assertEquals("Required", String.valueOf(((EditText) login.findViewById(R.id.et_email)).getError()));
    }

    @Test
    public void forgottenPasswordSendsANewOneThatLogsIn() throws Exception {
        String email = uniqueEmail("forgetful");
        activeAccount(email, "old", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, email);
        login.findViewById(R.id.tv_forget_pass).performClick();
        // describe() lists every visible text of the screen's window, so the confirmation is found
        // in whichever TextView shows it.
        waitFor(() -> describe(login).contains("New Password Sent on Your Email"));

        String mail = backend.mails.get(backend.mails.size() - 1);
        // The new password is the last space-separated word of the mail the stub printed; a mail
        // ending "... password Xy12" gives "Xy12".
        String newPassword = mail.substring(mail.lastIndexOf(' ') + 1);
        started(loginWith(email, newPassword), MainActivity.class);
    }

    @Test
    public void forgottenPasswordOfAnUnknownEmailShowsTheError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, uniqueEmail("nobody"));
        login.findViewById(R.id.tv_forget_pass).performClick();
        waitFor(() -> describe(login).contains("Authentication Failed"));
    }

    @Test
    public void storedLoginOpensTheBrowserAtOnceInTheSavedLanguage() throws Exception {
        // UserID 7 is never checked against the backend here: a stored login alone is expected to
        // skip the form.
        storeLogin(7, 2);
        RuntimeEnvironment.getApplication().getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .edit().putString("mylang", "fr").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The locale is read right after setup, so the saved "fr" has to be applied while the
        // activity is created.
        assertEquals("fr", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void permanentlyDeniedPermissionsOfferTheSettings() throws Exception {
        // Dexter keeps one request at a time for the whole process: start this test with a fresh one
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The permission request shows up as a started DexterActivity, which is then built from
        // that same intent so it can be answered.
        Intent dexterIntent = started(login, DexterActivity.class);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        // Every asked permission is answered as denied, under the request code Robolectric
        // recorded, so the callback sees a full denial.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, denied);

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", String.valueOf(shadowOf(dialog).getTitle()));
        // The negative button must close the dialog without starting the settings screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());

        // Called directly to reach the positive path, whose button must open this app's details
        // page in the system settings.
        login.showSettingsDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] settings = new Intent[1];
        waitFor(() -> (settings[0] = shadowOf(login).getNextStartedActivity()) != null
                && "android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings[0].getAction()));
        assertEquals("package:me.mybrowser", settings[0].getDataString());
    }

    @Test
    public void eyeShowsThePasswordWhileHeld() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_pass);
        // A touch down on the eye switches the field to plain text and the up event restores the
        // password variation, so the text shows only while held.
        login.findViewById(R.id.img_eye).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        login.findViewById(R.id.img_eye).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void registerLinkOpensTheRegisterScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        started(login, ActivityRegister.class);
    }
}
