package acr.browser.lightning.user;

import android.os.Handler;

import acr.browser.lightning.user.model.UserHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SplashCallback implements Callback<UserHelper> {

    private SplashActivity splashActivity;

    SplashCallback(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResponse(final Call<UserHelper> call, final Response<UserHelper> response) {

        // The answer is kept; a refused request has no body, so checkLoginRunnable finds it null
        // and opens the login screen.
        splashActivity.userInfo = response.body();
        new Handler().postDelayed(splashActivity.checkLoginRunnable, 2000L);
    }

    @Override
    public final void onFailure(final Call<UserHelper> call, final Throwable t) {
        // A failed request still schedules the same check after 2 seconds.
        new Handler().postDelayed(splashActivity.checkLoginRunnable, 2000L);
    }

}
