package acr.browser.lightning.user;

import com.anthonycr.b.a_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ProfileLoadCallback implements Callback<a_2> {
    private ProfileActivity profileActivity;

    ProfileLoadCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    /**
     * Reloads the profile on any HTTP response without reading the body; failures change nothing.
     */
    @Override
    public final void onResponse(final Call<a_2> call, final Response<a_2> response) {
        ProfileActivity.loadProfile(profileActivity);
    }

    @Override
    public final void onFailure(final Call<a_2> call, final Throwable t) {

    }

}
