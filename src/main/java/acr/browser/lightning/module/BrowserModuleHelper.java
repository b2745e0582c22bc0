/*
 * Hands out system services and three separate preference files from the stored context, and fresh
 * Core, LightningDependency, Profile and Handler objects from static methods that need no context;
 * the nested classes of BrowserPreferencesFactory wrap each call in a null check.
 */
package acr.browser.lightning.module;

import acr.browser.lightning.core.Core;
import acr.browser.lightning.dependency.LightningDependency;
import acr.browser.lightning.i2p.I2PHelper;
import acr.browser.lightning.profile.Profile;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The browser's module: the system services, preferences and parts that the providers in
 * BrowserPreferencesFactory hand out.
 */
public final class BrowserModuleHelper {

    private final Context context;

    public BrowserModuleHelper(Context context) {
        this.context = context;
    }

    /**
     * Same "settings" file that AppComponent injects and SessionManager.logout clears.
     */
    public SharedPreferences providePreferences() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public SharedPreferences provideSettingsPreferences() {
        return context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
    }

    /**
     * Package name plus "_preferences" is the file Android's PreferenceManager uses by default, so
     * this reads the same values as getDefaultSharedPreferences.
     */
    public SharedPreferences provideDefaultPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * getSystemService returns Object, hence the casts here and below; the factories reject a null
     * result.
     */
    public DownloadManager provideDownloadManager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ClipboardManager provideClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * A new instance on every call; nothing keeps or reuses it, and the same holds for the static
     * providers below.
     */
    public I2PHelper provideI2P() {
        return new I2PHelper();
    }

    public static LightningDependency provideSearchEngine() {
        return new LightningDependency();
    }

    public static Core provideCore() {
        return new Core();
    }

    /**
     * Each call makes a new Handler on the main looper, so work posted to it runs on the UI
     * thread.
     */
    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static Profile provideProfile() {
        return new Profile();
    }
}
