package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DeleteProfileCallback implements Callback<String> {

    private ProfileActivity profileActivity;

    DeleteProfileCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    /**
     * Any HTTP response, including an error status, shows "Deleted"; a network failure only prints
     * a stack trace.
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        Toast.makeText(profileActivity.context, "Deleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        t.printStackTrace();
    }
}
