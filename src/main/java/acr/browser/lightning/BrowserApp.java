package acr.browser.lightning;

import acr.browser.lightning.di.AppComponent;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The application: builds the app-wide component on start and tells whether a network is up.
 */
public class BrowserApp extends Application {

    private static AppComponent appComponent;
    public static SessionManager sessionManager = new SessionManager();

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final class SessionManager {

        /**
         * Forgets the stored login, as the profile's logout does.
         */
        public static void logout(Context context) {
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
