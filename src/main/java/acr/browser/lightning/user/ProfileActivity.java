/*
 * Profile screen of the logged-in account. onCreate gets dependencies from ProfileComponent, binds
 * views through ButterKnife, and reads UserID and Type from preferences into userId, userType and
 * isLoggedIn. It then starts network calls whose callbacks feed back through showUserInfo,
 * loadProfile and the adapters. Type 2 accounts see and load their child users; for others the
 * child, game and block options are hidden. The block-website and play-game dialogs share
 * urlListAdapter, and the static gameMode flag set when a dialog opens decides what onUrlSelected
 * does with a tapped entry. Logout clears all preferences and returns to LoginActivity.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.MainActivity;
import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.di.component.ProfileComponent;
import acr.browser.lightning.di.component.ProfileComponentImpl;
import acr.browser.lightning.providers.ProfileActivityModule;
import acr.browser.lightning.user.list.BlockUrlAdapter;
import acr.browser.lightning.user.list.GameListAdapter;
import acr.browser.lightning.user.model.ListItem;
import acr.browser.lightning.user.model.UserHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import me.mybrowser.R;

public class ProfileActivity extends AppCompatActivity implements BlockUrlAdapter.UrlSelectListener, GameListAdapter.GameSelectListener, View.OnClickListener {


    /**
     * Inputs of the most recent update-child dialog, stored here by onGameSelected so its click
     * listener can read them; a newer dialog replaces them.
     */
    EditText timeField;
    EditText extraTimeField;
    /**
     * Browser counter from the last getCounters answer; checkBrowserCount compares totalTime
     * against it.
     */
    int browserCount;
    public SettingsStore apiService;
    SharedPreferences preferences;
    public Context context;
    public GameListAdapter userListAdapter;
    BlockUrlAdapter urlListAdapter;
    /**
     * Children parsed by loadProfile; the list is rebuilt on every call.
     */
    ArrayList<ListItem> childList;
    ArrayList<ListItem> itemList;
    int totalTime;

    @BindView(R.id.profile_add_button)
    public TextView profile_add_button;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.linear_below)
    LinearLayout add_child_layout;
    @BindView(R.id.game_count_layout)
    LinearLayout game_count_layout;
    @BindView(R.id.txt_name_view)
    TextView txt_name_view;
    @BindView(R.id.txt_browser_counter)
    TextView txt_browser_counter;
    @BindView(R.id.txt_Email_view)
    TextView txt_Email_view;
    @BindView(R.id.txt_game_counter)
    TextView txt_game_counter;
    @BindView(R.id.profile_change_password)
    TextView profile_change_password;
    @BindView(R.id.profile_play_game)
    TextView profile_play_game;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.profile_visit_browser)
    TextView profile_visit_browser;
    @BindView(R.id.show_child_user)
    TextView show_child_user;
    @BindView(R.id.profile_logout)
    Button profile_logout;
    @BindView(R.id.profile_block_website)
    TextView profile_block_website;


    /**
     * Static, so listeners and later instances see it. It is true after the play-game dialog opens
     * and false after the block-website dialog opens.
     */
    public static boolean gameMode;
    public static String gameUrl;

    UserHelper selectedChild;
    String userId;
    /**
     * Account type as text (Type 4 becomes "4"); onUrlSelected and the game dialog compare against
     * that string.
     */
    public static String userType;
    /**
     * False when userId is "0", that is, when no UserID is stored.
     */
    public static boolean isLoggedIn;

    private ProfileComponent component;
    /**
     * Set by the first back press; a second press while it is still true finishes the activity.
     */
    boolean backPressedOnce = false;
    boolean hasEnoughCount = true;
    private String lastEnteredUrl;


    static UserHelper getSelectedUser() {
        return null;
    }

    void refreshUserList() {
        userListAdapter.addGames(childList);
    }

    UserHelper clearSelectedChild() {
        selectedChild = null;
        return null;
    }

    /**
     * Shows the account's name, email and counters from getCounters' answer. The browser counter
     * also bounds the time that can be given to a child.
     */
    static void showUserInfo(ProfileActivity activity, UserHelper info) {
        activity.browserCount = info.getBrowserCounter();
        activity.txt_name_view.setText(info.getName());
        activity.txt_Email_view.setText(info.getEmail());
        activity.txt_browser_counter.setText(String.valueOf(info.getBrowserCounter()));
        activity.txt_game_counter.setText(String.valueOf(info.getGameCounter()));
    }

    /**
     * Reads the children (ID, ParentID, Name, BirthYear) from getChildUsers' answer into
     * childList and shows them in the list. An error answer has no body and adds none.
     */
    static void loadProfile(ProfileActivity activity, String body) {
        // A fresh list replaces the old one, so reloading does not duplicate children.
        activity.childList = new ArrayList<>();
        try {
            // Expects {"Response":[{"childUsers":[...]}]}. A null body becomes the text "null",
            // which fails to parse. The exception is printed and the list stays empty, but it is
            // still shown below.
            JSONArray children = new JSONObject(String.valueOf(body)).getJSONArray("Response").getJSONObject(0).getJSONArray("childUsers");
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.getJSONObject(i);
                // optInt and optString give 0 and an empty string for missing keys, so a partial
                // child record is still added.
                activity.childList.add(new ListItem(child.optInt("ID"),
                        child.optInt("ParentID"), child.optString("Name"), child.optString("BirthYear")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.refreshUserList();
    }

    /**
     * Returns true, and sets hasEnoughCount, when totalTime is at most browserCount. With
     * browserCount 20, a totalTime of 20 passes, while 30 fails and shows a toast.
     */
    boolean checkBrowserCount() {
        boolean enough = false;
        hasEnoughCount = false;
        if (totalTime > browserCount) {
            Toast.makeText(getApplicationContext(), "Your Browser Count is not enough", Toast.LENGTH_SHORT).show();
        } else {
            enough = true;
        }
        hasEnoughCount = enough;
        return hasEnoughCount;
    }

    @Override
    public final void onGameSelected(int id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        View dialogView = getLayoutInflater().inflate(R.layout.update_child_user, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Button buttonUpdate = dialog.findViewById(R.id.bt_update_register);
        timeField = dialog.findViewById(R.id.et_new_passs);
        extraTimeField = dialog.findViewById(R.id.et_confirm_passs);
        buttonUpdate.setOnClickListener(new UpdateTimeClickListener(this,id,dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        SharedPreferences prefs = getSharedPreferences("language_setting",
                MODE_PRIVATE);

        String mylang = prefs.getString("mylang", "");
        Locale locale = new Locale(mylang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences(
                "language_setting", MODE_PRIVATE).edit();
        editor.putString("mylang", mylang);
        editor.apply();

        AppComponent appComponent = BrowserApp.getAppComponent();
        component = ProfileComponentImpl.builder()
                .setProfileActivityModule(new ProfileActivityModule(this))
                .setAppComponent(appComponent)
                .build();
        component.inject(this);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView so the bound views exist; every listener setup below
        // uses them.
        ButterKnife.bind(this);

        iv_back.setOnClickListener(this);
        show_child_user.setOnClickListener(this);
        profile_change_password.setOnClickListener(this);
        profile_logout.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives; loadProfile later fills it through
        // refreshUserList.
        recyclerView.setAdapter(userListAdapter);
        profile_add_button.setOnClickListener(new AddChildUserClickListener(this));
        // Missing values default to 0, so with nothing saved userId and userType are both "0".
        userId = String.valueOf(preferences.getInt("UserID",0));
        userType = String.valueOf(preferences.getInt("Type",0));
        isLoggedIn = !userId.equals("0");


        // Only type 2 accounts manage children.
        if (preferences.getInt("Type",0) == 2) {
            add_child_layout.setVisibility(View.VISIBLE);
            apiService.getChildUsers(userId).enqueue(new ProfileLoadCallback(this));
        }else{
            add_child_layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            profile_play_game.setVisibility(View.GONE);
            profile_block_website.setVisibility(View.GONE);
        }

        try {
            // Exceptions thrown while starting the call are ignored, so the screen still opens
            // without counters.
            apiService.getCounters(userId).enqueue(new GameInfoCallback(this));
        } catch (Exception ex) {}
        profile_block_website.setOnClickListener(this);
        profile_play_game.setOnClickListener(this);
        profile_visit_browser.setOnClickListener(this);
    }


    @Override
    public final void onUrlSelected(String id) {
        if (!gameMode) {
            apiService.deleteBlockedUrl(userId, id).enqueue(new DeleteProfileCallback(this));
        }
        else {
            if (userType.equals("4")) {
                Log.e("url","khjkkj-" +String.valueOf(id));

                Intent intent = new Intent(ProfileActivity.this, MainActivity.class)
                        .putExtra("string_url", id);
                startActivity(intent);
                this.overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out_scale);

            }
            else{

                apiService.deleteGameUrl(userId, id).enqueue(new DeleteSilentCallback(this));
            }


        }
    }


    @Override
    public void onBackPressed() {

        // Back first leaves the child list and returns to the profile; the two-press exit applies
        // only while the list is hidden.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            root_layout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (!backPressedOnce) {
                backPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
                // Posts ResetFlagRunnable to run 2000 ms later on this thread's looper.
                new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Finishes this activity and every activity below it in the same task.
                finishAffinity();
                break;

            case R.id.show_child_user:
                // INVISIBLE keeps the profile's space in the layout while the list is shown;
                // onBackPressed reverses this.
                root_layout.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.profile_change_password:
                startActivity(new Intent(ProfileActivity.this,ActivityChangePassword.class));
                break;

            case R.id.profile_logout:
                // commit writes synchronously, so UserID is already gone when LoginActivity reads
                // it. That screen therefore stays open instead of jumping to MainActivity.
                preferences.edit().clear().commit();
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                finish();
                break;

            case R.id.profile_block_website:
                // gameMode must be false while this dialog is open so that onUrlSelected treats
                // tapped entries as blocked URLs.
                gameMode = false;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("");
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_block_url, null);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.show();


                Button buttonUpdate = dialog.findViewById(R.id.bt_update_url);
                RecyclerView recycler_dialog = dialog.findViewById(R.id.block_url_recycler_view);
                ImageView iv_close = dialog.findViewById(R.id.iv_close_dialog);
                iv_close.setOnClickListener(new DismissDialogListener(this,dialog));
                recycler_dialog.setLayoutManager(new LinearLayoutManager(this));
                recycler_dialog.setAdapter(urlListAdapter);
                // Fills the shared urlListAdapter with this account's blocked URLs; the dialog's
                // list shows them because it uses the same adapter.
                apiService.getBlockedUrls(userId).enqueue(new BlockUrlsCallback(this));
                final EditText url_view = dialog.findViewById(R.id.txt_block_url);


                buttonUpdate.setOnClickListener(new ProfileActionClickListener(this,url_view,dialog));
                break;
            case R.id.profile_play_game:
                // Turns game mode on and clears any earlier game URL before the dialog reuses the
                // block-URL layout with a game title and hint.
                gameMode = true;
                gameUrl = null;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("");
                View dialogUrl = getLayoutInflater().inflate(R.layout.dialog_block_url, null);
                alertDialogBuilder.setView(dialogUrl);
                final AlertDialog urldialog = alertDialogBuilder.create();
                urldialog.show();
                Button btnUrl = urldialog.findViewById(R.id.bt_update_url);
                TextView text_view = urldialog.findViewById(R.id.text_title_block_url);
                text_view.setText(getResources().getString(R.string.label_add_game_url));
                ImageView iv_close_game_dialog = urldialog.findViewById(R.id.iv_close_dialog);
                LinearLayout linear_create = urldialog.findViewById(R.id.linear_create);
                // Type "4" accounts get no create section, so they can only pick from the list.
                if (userType.equals("4")) {
                    linear_create.setVisibility(View.GONE);
                }
                iv_close_game_dialog.setOnClickListener(new ProfileDialogDismissListener(this,urldialog));
                RecyclerView recycler_url_list = urldialog.findViewById(R.id.block_url_recycler_view);
                recycler_url_list.setLayoutManager(new LinearLayoutManager(this));
                recycler_url_list.setAdapter(urlListAdapter);
                if (userType.equals("4")) {
                    apiService.getGameUrls(userId).enqueue(new GamesCallback(this));
                }
                else {
                    apiService.getGameUrls(userId).enqueue(new GamesCallback(this));
                }

                final EditText url_game_view = urldialog.findViewById(R.id.txt_block_url);
                url_game_view.setHint(getResources().getString(R.string.hint_Game_url));
                // Read right after the dialog opens, before the user has typed anything.
                lastEnteredUrl = url_game_view.getText().toString();
                btnUrl.setOnClickListener(new UrlValidateClickListener(this,url_game_view,urldialog));
                break;

            case R.id.profile_visit_browser:
                startActivity(new Intent(ProfileActivity.this,MainActivity.class));
                break;
        }
    }

}
