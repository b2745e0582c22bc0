/*
 * Reacts to a delete reply from the profile screen. A reply with a body shows "Deleted". An error
 * status is turned into an HttpException and passed to onFailure, where handling ends.
 */
package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class DeleteSilentCallback implements Callback<String> {

    private ProfileActivity profileActivity;

    DeleteSilentCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        // A null body marks an error status, so it goes to onFailure and both kinds of failure end
        // in one place.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(profileActivity.context, "Deleted", Toast.LENGTH_SHORT).show();
    }

    /**
     * An error status or a network failure is ignored and the user sees no message.
     */
    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {

    }

}
