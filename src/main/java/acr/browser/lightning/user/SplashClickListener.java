/*
 * Lets the user retry loading from the splash screen. A tap gives haptic feedback and sets up and
 * shows the refresh spinner. With a network, it requests user info into a SplashCallback, and user
 * data into a SplashLoginCallback that also receives the call. Without a network nothing further
 * happens.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.HapticFeedbackConstants;
import android.view.View;

import retrofit2.Call;

final class SplashClickListener implements View.OnClickListener {

    private SplashActivity splashActivity;

    SplashClickListener(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(final View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        splashActivity.setupSwipeRefresh();
        splashActivity.swipeRefreshLayout.setRefreshing(true);
        if (BrowserApp.isNetworkAvailable(splashActivity)) {
                        String userId = String.valueOf(splashActivity.userId);
            splashActivity.apiService.getUserInfo(userId).enqueue(new SplashCallback(splashActivity));

            Call<String> apiCall = splashActivity.apiService.getUserData(userId);
            apiCall.enqueue(new SplashLoginCallback(splashActivity, apiCall));
        }
    }
}
