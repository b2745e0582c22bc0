package acr.browser.lightning.user;

import android.os.Handler;

import com.google.android.material.a_2.d_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SplashCallback implements Callback<d_2> {

    private SplashActivity splashActivity;

    SplashCallback(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResponse(final Call<d_2> call, final Response<d_2> response) {

        // userInfo is cleared first, so checkLoginRunnable finds it null and opens the login
        // screen.
        splashActivity.userInfo = null;
        new Handler().postDelayed(splashActivity.checkLoginRunnable, 2000L);
    }

    @Override
    public final void onFailure(final Call<d_2> call, final Throwable t) {
        // A failed request still schedules the same check after 2 seconds.
        new Handler().postDelayed(splashActivity.checkLoginRunnable, 2000L);
    }

}
