/*
 * Splash screen that decides where the user goes next. onCreate reads the saved user id and type
 * from preferences, sets a click listener on the splash view, and runs SplashDelayRunnable after
 * 500 ms. That runnable, the click listener and their callbacks fill userInfo and then run
 * checkLoginRunnable, which picks the next screen.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.model.UserHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import me.mybrowser.R;

/**
 * Activity to Show Splash Screen
 */

public class SplashActivity extends BaseAppCompatNoDrawerActivity {

    SettingsStore apiService;
    SharedPreferences preferences;
    private View.OnClickListener onClickListener;
    UserHelper userInfo;
    int userId;
    private int type;
    private String errorString = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    Runnable checkLoginRunnable = new SplashLoginRunnable(this);

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills apiService and preferences, so it must come before preferences is read
        // below.
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_splash);

        try {
            // swipeRefreshLayout comes from the base class. Any exception from setting its padding
            // is printed and startup carries on.
            swipeRefreshLayout.setPadding(0, 0, 0, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A missing UserID reads as 0, which the runnables treat as not logged in.
        userId = preferences.getInt("UserID", 0);
        type = preferences.getInt("Type", 0);
        userInfo = new UserHelper();
        onClickListener = new SplashClickListener(this);
        findViewById(R.id.splash_view).setOnClickListener(onClickListener);

        new Handler().postDelayed(loadDataRunnable, 500L);

    }

    /**
     * Field initializers run when the activity is built, so this is already set when onCreate
     * posts it.
     */
    private Runnable loadDataRunnable = new SplashDelayRunnable(this);
}
