package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class UrlUpdateCallback implements Callback<String> {

    private UrlValidateClickListener validator;

    UrlUpdateCallback(final UrlValidateClickListener validator) {
        this.validator = validator;
    }

    /**
     * Retrofit delivers every HTTP response here, including error statuses, so any reply closes
     * the dialog; an error status is told as a failure.
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(validator.profileActivity.context, "Success", Toast.LENGTH_SHORT).show();
        validator.dialog.dismiss();
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        Toast.makeText(validator.profileActivity.context, "Failure", Toast.LENGTH_SHORT).show();
        validator.dialog.dismiss();
    }

}
