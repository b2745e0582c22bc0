/*
 * Exercises the profile screen against the BackendStub. Accounts, children and game sites are
 * prepared with direct posts, and a login is stored with storeLogin before open() builds
 * ProfileActivity. open() waits until the browser counter is filled, the sign that the first
 * answers arrived. The dialog helpers click a button, take the latest dialog and wait for its list
 * to reach an expected row count before row() lays rows out. Outcomes are mostly read from Toast
 * texts, so ShadowToast is reset wherever an earlier toast with the same text could satisfy a
 * wait.
 */
package acr.browser.lightning.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.AppTestBase;
import acr.browser.lightning.MainActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends AppTestBase {

    /**
     * The login is stored before the activity is built, so the screen starts with the given
     * account and type.
     */
    private static ProfileActivity open(int userId, int type) throws Exception {
        storeLogin(userId, type);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // An empty counter means the profile answer has not been shown yet; waitFor gives it five
        // seconds at most.
        waitFor(() -> text(profile, R.id.txt_browser_counter).length() > 0);
        return profile;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Resolves the id in the whole window through its decor view; the other overload searches a
     * row or dialog view.
     */
    private static String text(ProfileActivity profile, int id) {
        return text(profile.getWindow().getDecorView(), id);
    }

    /**
     * Adds a child born in 2015 under parentId and returns its UserID. The regex replaces the
     * whole answer with the digits after "UserID":, so an answer without an id makes parseInt
     * throw.
     */
    private static int child(int parentId, String email) throws Exception {
        String answer = post("addchild", "ParentID", String.valueOf(parentId), "Name", "Kim Doe",
                "Email", email, "Password", "kid", "BirthYear", "2015");
        return Integer.parseInt(answer.replaceAll(".*\"UserID\":(\\d+).*", "$1"));
    }

    /**
     * Compares the whole text of the latest toast, so a toast left from earlier with the same text
     * also passes; callers reset ShadowToast where that matters.
     */
    private static void toastSays(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the time dialog of the one child, after its list has arrived. */
    private static Dialog timeDialog(ProfileActivity profile) throws Exception {
        // The child must be listed before its row can be laid out; the list is shown first, and
        // the row's btn_add_game opens the dialog that is returned.
        waitFor(() -> profile.userListAdapter.getItemCount() == 1);
        profile.findViewById(R.id.show_child_user).performClick();
        row(profile.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_add_game).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void submitTime(Dialog dialog, String base, String extra) {
        ((EditText) dialog.findViewById(R.id.et_new_passs)).setText(base);
        ((EditText) dialog.findViewById(R.id.et_confirm_passs)).setText(extra);
        // Submits the two fields of the time dialog; childTimeIsSentOnlyWithinTheBrowserCounter
        // expects their sum to be stored, 60 + 30 giving TimeLimit 90.
        dialog.findViewById(R.id.bt_update_register).performClick();
    }

    /** Opens the site dialog with the given button and returns it once its list has arrived. */
    private static Dialog siteDialog(ProfileActivity profile, int button, int rows) throws Exception {
        // The same dialog layout serves blocked sites and game sites; the button clicked decides
        // which list it loads.
        profile.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.block_url_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return dialog;
    }

    /** Reopens the site dialog, finds the site as its one row (dated without time), deletes it and sees it gone. */
    private static void deleteTheOnlySite(ProfileActivity profile, int button, String site) throws Exception {
        View row = row(siteDialog(profile, button, 1).findViewById(R.id.block_url_recycler_view), 0);
        assertEquals(site, text(row, R.id.txt_BLOCK_URL));
        // The date must be four digits, dash, two digits, dash, two digits, with no time part
        // after it.
        assertTrue(text(row, R.id.txt_date_block).matches("\\d{4}-\\d{2}-\\d{2}"));
        row.findViewById(R.id.btn_delete).performClick();
        toastSays("Deleted");
        // The dialog is opened again and must list no rows, so the deletion is checked on a fresh
        // answer and not only in the old adapter.
        siteDialog(profile, button, 0);
    }

    @Test
    public void showsNameEmailAndCounters() throws Exception {
        String email = uniqueEmail("counted");
        int parent = activeAccount(email, "pw", 2);
        // One game is added directly so that the game counter reads 1.
        post("game/add", "UserID", String.valueOf(parent), "GameUrl", "http://games.example.org");
        ProfileActivity profile = open(parent, 2);
        assertEquals("Pat Doe", text(profile, R.id.txt_name_view));
        assertEquals(email, text(profile, R.id.txt_Email_view));
        // Expected counters: 120 for the browser of a new account, and 1 for the game added above.
        assertEquals("120", text(profile, R.id.txt_browser_counter));
        assertEquals("1", text(profile, R.id.txt_game_counter));
    }

    @Test
    public void parentSeesItsChildrenAndBackHidesThem() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        child(parent, uniqueEmail("kid"));
        ProfileActivity profile = open(parent, 2);
        waitFor(() -> profile.userListAdapter.getItemCount() == 1);

        // The child list stays hidden until show_child_user is clicked; back then hides it again
        // and shows root_layout.
        profile.findViewById(R.id.show_child_user).performClick();
        RecyclerView list = profile.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = row(list, 0);
        assertEquals("Kim Doe", text(row, R.id.txtName));
        assertEquals("2015", text(row, R.id.txtBirthYear));

        profile.onBackPressed();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.root_layout).getVisibility());
    }

    @Test
    public void addsAChildThatIsListedAndLogsIn() throws Exception {
        String parentEmail = uniqueEmail("parent");
        int parent = activeAccount(parentEmail, "pw", 2);
        ProfileActivity profile = open(parent, 2);
        profile.findViewById(R.id.profile_add_button).performClick();
        ActivityAddChildUser add = Robolectric.buildActivity(ActivityAddChildUser.class,
                started(profile, ActivityAddChildUser.class)).setup().get();

        // Submitted empty, the form must flag the birth year as Required.
        add.findViewById(R.id.bt_add_child).performClick();
        assertEquals("Required", String.valueOf(((EditText) add.findViewById(R.id.et_birth_year)).getError()));
        // A dialog must have been created by now, and it must not be left showing after the
        // refused submit.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type(add, R.id.et_first_name, "Kim");
        type(add, R.id.et_last_name, "Doe");
        // Reusing the parent's email must be refused with a toast, and the add screen must stay
        // open.
        type(add, R.id.et_email, parentEmail);
        type(add, R.id.et_pass, "kidpw");
        type(add, R.id.et_birth_year, "2016");
        add.findViewById(R.id.bt_add_child).performClick();
        toastSays("Error in user creation");
        assertFalse(add.isFinishing());

        String email = uniqueEmail("kid");
        type(add, R.id.et_email, email);
        add.findViewById(R.id.bt_add_child).performClick();
        toastSays("User Created");
        // On success the add screen starts the profile again, which is rebuilt from that intent
        // and must list the new child.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class,
                started(add, ProfileActivity.class)).setup().get();
        waitFor(() -> again.userListAdapter.getItemCount() == 1);
        assertEquals("Kim Doe", text(row(again.findViewById(R.id.recyclerView), 0), R.id.txtName));

        // A direct login checks that the child was stored as type 4 and active, with no mailed
        // link opened.
        String login = post("login", "Email", email, "Password", "kidpw");
        assertTrue(login, login.contains("\"Type\":4") && login.contains("\"Active\":true"));
    }

    @Test
    public void childTimeIsSentOnlyWithinTheBrowserCounter() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        int kid = child(parent, uniqueEmail("kid"));
        Dialog dialog = timeDialog(open(parent, 2));
        // 100 + 50 = 150 is over the browser counter of 120 and is refused with the dialog left
        // open; 60 + 30 = 90 fits and is stored as TimeLimit 90.
        submitTime(dialog, "100", "50");
        toastSays("Your Given Time is Grater of your Browser Counter");
        assertTrue(dialog.isShowing());

        submitTime(dialog, "60", "30");
        toastSays("Update Suceess");
        waitFor(() -> !dialog.isShowing());
        assertTrue(post("userinfo", "UserID", String.valueOf(kid)).contains("\"TimeLimit\":90"));
    }

    @Test
    public void blockedSitesAreAddedListedAndDeleted() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        ProfileActivity profile = open(parent, 2);
        Dialog dialog = siteDialog(profile, R.id.profile_block_website, 0);
        ((EditText) dialog.findViewById(R.id.txt_block_url)).setText("bad.example.org");
        dialog.findViewById(R.id.bt_update_url).performClick();
        toastSays("Success");
        // The dialog must close after a successful add before the site list is reopened and
        // checked.
        waitFor(() -> !dialog.isShowing());

        deleteTheOnlySite(profile, R.id.profile_block_website, "bad.example.org");
    }

    @Test
    public void gameSitesNeedAValidUrl() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        ProfileActivity profile = open(parent, 2);
        Dialog dialog = siteDialog(profile, R.id.profile_play_game, 0);
        assertEquals("add game url", text(dialog.getWindow().getDecorView(), R.id.text_title_block_url));
        EditText url = dialog.findViewById(R.id.txt_block_url);
        url.setText("games.example.org");
        dialog.findViewById(R.id.bt_update_url).performClick();
        toastSays("Please Enter Valid URL");
        url.setText("http://games.example.org/play");
        dialog.findViewById(R.id.bt_update_url).performClick();
        toastSays("Success");

        deleteTheOnlySite(profile, R.id.profile_play_game, "http://games.example.org/play");
    }

    @Test
    public void childPlaysItsParentsGames() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        int kid = child(parent, uniqueEmail("kid"));
        post("game/add", "UserID", String.valueOf(parent), "GameUrl", "http://games.example.org");
        ProfileActivity profile = open(kid, 4);
        // A type 4 login hides linear_below and the blocked-site button but keeps the game button.
        assertEquals(View.GONE, profile.findViewById(R.id.linear_below).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_block_website).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_play_game).getVisibility());

        Dialog dialog = siteDialog(profile, R.id.profile_play_game, 1);
        // In the child's game dialog the create row is hidden, and the row's btn_delete reads
        // "play" instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.linear_create).getVisibility());
        Button play = row(dialog.findViewById(R.id.block_url_recycler_view), 0).findViewById(R.id.btn_delete);
        assertEquals("play", play.getText().toString());
        play.performClick();
        // Playing opens MainActivity with the game URL in the "string_url" extra.
        assertEquals("http://games.example.org", started(profile, MainActivity.class).getStringExtra("string_url"));
    }

    @Test
    public void changesThePassword() throws Exception {
        String email = uniqueEmail("changer");
        int parent = activeAccount(email, "old", 2);
        ProfileActivity profile = open(parent, 2);
        profile.findViewById(R.id.profile_change_password).performClick();
        ActivityChangePassword change = Robolectric.buildActivity(ActivityChangePassword.class,
                started(profile, ActivityChangePassword.class)).setup().get();

        change.findViewById(R.id.bt_submit).performClick();
        assertEquals("Required", String.valueOf(((EditText) change.findViewById(R.id.et_pass)).getError()));
        ((android.widget.CheckBox) change.findViewById(R.id.cb_pass)).setChecked(true);
        // Checking cb_pass must clear the transformation method, so the password is shown in plain
        // text.
        assertNull(((EditText) change.findViewById(R.id.et_pass)).getTransformationMethod());

        type(change, R.id.et_pass, "new");
        change.findViewById(R.id.bt_submit).performClick();
        toastSays("Passsword updated");
        assertTrue(change.isFinishing());
        // A direct login with the new password must answer "Status":"ok".
        assertTrue(post("login", "Email", email, "Password", "new").contains("\"Status\":\"ok\""));

        // No registration in this test returned this id, so the change is expected to fail and the
        // screen to stay open.
        storeLogin(987654, 2);
        ActivityChangePassword other = Robolectric.buildActivity(ActivityChangePassword.class).setup().get();
        type(other, R.id.et_pass, "newer");
        other.findViewById(R.id.bt_submit).performClick();
        toastSays("Password change failure");
        assertFalse(other.isFinishing());
        other.findViewById(R.id.iv_back).performClick();
        // Back from the change screen leads to the login screen.
        started(other, LoginActivity.class);
    }

    /** The stand-in restarts and forgets every account, then stops: each request fails on an open profile. */
    @Test
    public void failedRequestsShowFailuresAndNoCrash() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        child(parent, uniqueEmail("kid"));
        ProfileActivity profile = open(parent, 2);
        Dialog time = timeDialog(profile);
        // backend is set to null before startBackend, because startBackend only starts a stub when
        // none is held; the new stub on the same port has no accounts, so the open profile's
        // requests get error answers.
        backend.stop();
        backend = null;
        startBackend();
        // a profile opened now gets error answers for its counters and children
        Robolectric.buildActivity(ProfileActivity.class).setup();

        submitTime(time, "60", "30");
        toastSays("Update Failure");
        assertTrue(time.isShowing());

        // Both site dialogs are tried, and ShadowToast is reset before each click so the earlier
        // "Failure" cannot satisfy the wait.
        for (int button : new int[]{R.id.profile_block_website, R.id.profile_play_game}) {
            Dialog dialog = siteDialog(profile, button, 0);
            ((EditText) dialog.findViewById(R.id.txt_block_url)).setText("http://site.example.org");
            ShadowToast.reset();
            dialog.findViewById(R.id.bt_update_url).performClick();
            toastSays("Failure");
        }
        // Stopped without a restart, the stub no longer answers, so loading the game list and
        // adding a site must both still toast "Failure"; backend is set to null so the @AfterClass
        // stop is skipped.
        backend.stop();
        backend = null;
        ShadowToast.reset();
        Dialog games = siteDialog(profile, R.id.profile_play_game, 0);
        toastSays("Failure");
        ShadowToast.reset();
        ((EditText) games.findViewById(R.id.txt_block_url)).setText("http://site.example.org");
        games.findViewById(R.id.bt_update_url).performClick();
        toastSays("Failure");
    }

    @Test
    public void logoutForgetsTheLoginAndVisitOpensTheBrowser() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        ProfileActivity profile = open(parent, 2);
        profile.findViewById(R.id.profile_visit_browser).performClick();
        started(profile, MainActivity.class);

        // Logout must start the login screen and clear the stored UserID, which reads back as the
        // default 0.
        profile.findViewById(R.id.profile_logout).performClick();
        started(profile, LoginActivity.class);
        assertEquals(0, RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("UserID", 0));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        int parent = activeAccount(uniqueEmail("parent"), "pw", 2);
        ProfileActivity profile = open(parent, 2);
        // The first back only shows the toast. After 2.1 s of looper time it no longer counts, so
        // the second back only shows it again, and the third, right after, finishes the screen.
        profile.onBackPressed();
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        profile.onBackPressed();
        assertFalse(profile.isFinishing());
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
    }
}
