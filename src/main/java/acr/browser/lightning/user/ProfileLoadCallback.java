/*
 * Passes the body of a profile reply to the static ProfileActivity.loadProfile for the given
 * activity. Error statuses still reach onResponse, where the body is null and is passed on as is.
 */
package acr.browser.lightning.user;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ProfileLoadCallback implements Callback<String> {
    private ProfileActivity profileActivity;

    ProfileLoadCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    /**
     * Shows the children from the answer; failures change nothing.
     */
    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        ProfileActivity.loadProfile(profileActivity, response.body());
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {

    }

}
