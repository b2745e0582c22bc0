/*
 * Fills the profile screen from a user-info reply by passing the body to
 * ProfileActivity.showUserInfo. When the static userType is "4", it shows the play-game button and
 * the game counter and sets the button's label. Network failures leave the screen unchanged.
 */
package acr.browser.lightning.user;

import android.view.View;

import acr.browser.lightning.user.model.UserHelper;

import me.mybrowser.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class GameInfoCallback implements Callback<UserHelper> {

    private ProfileActivity profileActivity;

    GameInfoCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(final Call<UserHelper> call, final Response<UserHelper> response) {
        // An error status has no body and leaves the screen as it is
        if (response.body() == null) {
            return;
        }
        ProfileActivity.showUserInfo(profileActivity, response.body());
        // userType is read after showUserInfo has run, and equals is called on it, so it must be
        // non-null by this point.
        if (ProfileActivity.userType.equals("4")) {
            profileActivity.profile_play_game.setVisibility(View.VISIBLE);
            profileActivity.game_count_layout.setVisibility(View.VISIBLE);
            profileActivity.profile_play_game.setText(profileActivity.getResources().getString(R.string.label_play_game));
        }
    }

    @Override
    public final void onFailure(final Call<UserHelper> call, final Throwable t) {
    }

}
