package acr.browser.lightning.user;

import android.view.View;

import com.google.android.material.a_2.d_2;

import me.mybrowser.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class GameInfoCallback implements Callback<d_2> {

    private ProfileActivity profileActivity;

    GameInfoCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(final Call<d_2> call, final Response<d_2> response) {
        ProfileActivity.showUserInfo(profileActivity);
        ProfileActivity.updateUserInfo();
        ProfileActivity.updateUserInfo();
        ProfileActivity.updateUserInfo();
        String userType = null;
        if (userType.equals("4")) {
            profileActivity.profile_play_game.setVisibility(View.VISIBLE);
            profileActivity.game_count_layout.setVisibility(View.VISIBLE);
            profileActivity.profile_play_game.setText(profileActivity.getResources().getString(R.string.label_play_game));
        }
    }

    @Override
    public final void onFailure(final Call<d_2> call, final Throwable t) {
    }

}
