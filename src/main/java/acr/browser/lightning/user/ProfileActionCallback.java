/*
 * Handles the reply to a save-URL request sent by ProfileActionClickListener, using that
 * listener's profile activity for toasts and its dialog for closing. A reply with no body is
 * wrapped in an HttpException and passed to onFailure, so error statuses and network errors end
 * the same way.
 */
package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class ProfileActionCallback implements Callback<String> {

    private ProfileActionClickListener clickListener;

    ProfileActionCallback(final ProfileActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The dialog closes in both outcomes. A successful answer shows "Success"; an error status or
     * a network failure shows "Failure".
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        // Retrofit sends error statuses to onResponse with a null body, so this check catches
        // them.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(clickListener.profileActivity.context, "Success", Toast.LENGTH_SHORT).show();
        clickListener.dialog.dismiss();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        Toast.makeText(clickListener.profileActivity.context, "Failure", Toast.LENGTH_SHORT).show();
        clickListener.dialog.dismiss();
    }

}
