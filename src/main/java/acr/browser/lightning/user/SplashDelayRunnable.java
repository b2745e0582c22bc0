/*
 * Runs when the splash delay ends. With a saved user id, it stops the refresh spinner and, if
 * online, sends the user-info and user-data requests. With no id (0), it schedules
 * checkLoginRunnable in 2000 ms, which then opens the login screen.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.os.Handler;

import retrofit2.Call;

final class SplashDelayRunnable implements Runnable{
    private SplashActivity splashActivity;

    SplashDelayRunnable(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        if (splashActivity.userId != 0) {
            splashActivity.swipeRefreshLayout.setRefreshing(false);
            // When offline, no request is sent and no further step is scheduled from here.
            if (BrowserApp.isNetworkAvailable(splashActivity)) {
                                String userId = String.valueOf(splashActivity.userId);
                splashActivity.apiService.getUserInfo(userId).enqueue(new SplashCallback(splashActivity));

                Call<String> apiCall = splashActivity.apiService.getUserData(userId);
                apiCall.enqueue(new SplashLoginCallback(splashActivity, apiCall));
            }
        } else {
            new Handler().postDelayed(splashActivity.checkLoginRunnable, 2000L);
        }
    }
}
