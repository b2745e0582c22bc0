package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class UpdateTimeCallback implements Callback<String> {

    private UpdateTimeClickListener clickListener;

    UpdateTimeCallback(final UpdateTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Closes the dialog on a successful answer. On an error status or a network failure the
     * dialog stays open with a message.
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(clickListener.profileActivity.context, "Update Suceess", Toast.LENGTH_SHORT).show();
        clickListener.dialog.dismiss();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        Toast.makeText(clickListener.profileActivity.context, "Update Failure", Toast.LENGTH_SHORT).show();
    }

}
