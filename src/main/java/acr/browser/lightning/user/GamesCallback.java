package acr.browser.lightning.user;

import acr.browser.lightning.user.model.ListItem;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class GamesCallback implements Callback<String> {

    private ProfileActivity profileActivity;

    GamesCallback(final ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(final Call<String> call, final Response<String> response) {
        // The list is replaced before parsing, so a JSON error, a missing list or an error status
        // (no body, read as "null") still ends with an empty list sent to the adapter.
        profileActivity.itemList = new ArrayList<>();
        String result = String.valueOf(response.body());
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("Response")) {
                // Only the first element of the Response array is read; later elements are
                // ignored.
                JSONObject jObjResponse = jsonObject.getJSONArray("Response").getJSONObject(0);
                JSONArray jsonArray = jObjResponse.getJSONArray("games");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Missing numbers become 0 and missing strings become empty. Unlike
                    // BlockUrlsCallback, every entry is kept with no user filter.
                    ListItem item = new ListItem(
                            object.optInt("ID"),
                            object.optInt("CreatedBy"),
                            object.optString("GameUrl"),
                            object.optString("CreatedDate")
                    );
                    profileActivity.itemList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        profileActivity.urlListAdapter.setItems(profileActivity.itemList);
    }

    @Override
    public final void onFailure(final Call<String> call, final Throwable t) {
        // The shared list must not keep the other dialog's sites
        profileActivity.itemList = new ArrayList<>();
        profileActivity.urlListAdapter.setItems(profileActivity.itemList);
        Toast.makeText(profileActivity.context, "Failure", Toast.LENGTH_SHORT).show();
    }
}
