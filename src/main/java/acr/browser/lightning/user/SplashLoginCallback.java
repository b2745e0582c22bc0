package acr.browser.lightning.user;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prints the response passed in (null when refused), then reads from the call stored at
 * construction rather than the call passed to this method.
 */
final class SplashLoginCallback implements Callback<String> {

    private Call<String> call;
    private SplashActivity activity;

    SplashLoginCallback(SplashActivity activity, Call<String> call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {}

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        System.out.println(String.valueOf(response.body()));
        System.out.println(this.call.request().url().toString());
    }
}
