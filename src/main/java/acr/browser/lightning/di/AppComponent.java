/*
 * Builds one Retrofit implementation of SettingsStore when constructed, which BrowserApp does in
 * onCreate, and keeps it with the given context; each inject overload hands a screen the
 * "settings" preferences and that same service through static UserCreateCallback setters.
 */
package acr.browser.lightning.di;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.ActivityAddChildUser;
import acr.browser.lightning.user.ActivityChangePassword;
import acr.browser.lightning.user.ActivityPayment;
import acr.browser.lightning.user.SplashActivity;
import acr.browser.lightning.user.UserCreateCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import me.mybrowser.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * App-wide graph: one backend service for every screen, whose answers arrive on the main looper,
 * and the "settings" preferences.
 */
public class AppComponent {

    /**
     * BrowserApp passes itself here, so this is the application context.
     */
    private final Context context;
    private final SettingsStore service;

    public AppComponent(Context context) {
        this.context = context;
        // Callbacks of enqueued calls are posted through this handler, so they run on the UI
        // thread and may touch views directly.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Scalars must come before Gson: Retrofit asks converters in order, and Scalars claims
        // only String and primitive bodies, leaving UserData and UserHelper to Gson.
        this.service = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(SettingsStore.class);
    }

    public SettingsStore service() {
        return service;
    }

    /**
     * Fetched on each inject; the same "settings" file is cleared by SessionManager.logout and
     * opened by BrowserModuleHelper.providePreferences.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void inject(SplashActivity activity) {
        UserCreateCallback.injectSplashPrefs(activity, preferences());
        UserCreateCallback.injectSplashDataSource(activity, service);
    }

    public void inject(ActivityAddChildUser activity) {
        UserCreateCallback.injectAddChildUserPrefs(activity, preferences());
        UserCreateCallback.injectAddChildUserDataSource(activity, service);
    }

    public void inject(ActivityChangePassword activity) {
        UserCreateCallback.injectChangePasswordPrefs(activity, preferences());
        UserCreateCallback.injectChangePasswordDataSource(activity, service);
    }

    public void inject(ActivityPayment activity) {
        UserCreateCallback.injectPaymentPrefs(activity, preferences());
        UserCreateCallback.injectPaymentDataSource(activity, service);
    }
}
