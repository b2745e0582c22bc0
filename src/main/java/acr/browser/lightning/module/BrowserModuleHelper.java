package acr.browser.lightning.module;

import acr.browser.lightning.dependency.LightningDependency;
import acr.browser.lightning.profile.Profile;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import io.a.p;

/**
 * The browser's module: the system services, preferences and parts that the providers in
 * com.google.android.material.a_2 hand out.
 */
public final class BrowserModuleHelper {

    private final Context context;

    public BrowserModuleHelper(Context context) {
        this.context = context;
    }

    public SharedPreferences providePreferences() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public SharedPreferences provideSettingsPreferences() {
        return context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
    }

    public SharedPreferences provideDefaultPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public DownloadManager provideDownloadManager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ClipboardManager provideClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public net.i2p.android.b.a_2 provideI2P() {
        return new net.i2p.android.b.a_2();
    }

    public static LightningDependency provideSearchEngine() {
        return new LightningDependency();
    }

    public static p provideCore() {
        return new p();
    }

    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static Profile provideProfile() {
        return new Profile();
    }
}
