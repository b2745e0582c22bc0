/*
 * Reports the result of a delete request from the profile screen as a short toast in the profile
 * activity's context. A reply without a body is wrapped in an HttpException and passed to
 * onFailure, so error statuses and network failures share one path, which prints the stack trace
 * first.
 */
package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class DeleteProfileCallback implements Callback<String> {

    private ProfileActivity profileActivity;

    DeleteProfileCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    /**
     * A successful answer shows "Deleted"; an error status or a network failure shows
     * "Delete Failure".
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        // Retrofit calls onResponse for error statuses too, and their body is null, which is what
        // this test catches.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(profileActivity.context, "Deleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        t.printStackTrace();
        Toast.makeText(profileActivity.context, "Delete Failure", Toast.LENGTH_SHORT).show();
    }
}
