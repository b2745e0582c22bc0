package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class UpdateTimeCallback implements Callback<String> {

    private UpdateTimeClickListener clickListener;

    UpdateTimeCallback(final UpdateTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Closes the dialog on any HTTP response. On a network failure the dialog stays open with no
     * message.
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        Toast.makeText(clickListener.profileActivity.context, "Update Suceess", Toast.LENGTH_SHORT).show();
        clickListener.dialog.dismiss();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {

    }

}
