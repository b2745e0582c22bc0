/*
 * Receives the asynchronous result of the changePassword request that ChangePasswordSubmitListener
 * queues, and reaches the screen through that listener's activity field. A response with a body
 * shows a confirmation and closes the screen, while any other outcome shows a failure toast and
 * leaves the screen open.
 */
package acr.browser.lightning.user;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

final class ChangePasswordResultCallback implements Callback<String> {

    private ChangePasswordSubmitListener owner;

    ChangePasswordResultCallback(ChangePasswordSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // An error status has no body: the password stays as it was
        if (response.body() == null) {
            // Wrapping the response in HttpException lets a rejected request share the single
            // failure toast in onFailure.
            onFailure(call, new HttpException(response));
            return;
        }
        Toast.makeText(this.owner.activity, "Passsword updated", Toast.LENGTH_SHORT).show();
        // exit activity
        this.owner.activity.finish();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Toast.makeText(this.owner.activity, "Password change failure", Toast.LENGTH_SHORT).show();
    }
}
