/*
 * Adds a URL typed in a profile-screen dialog. The text must contain "http" and match a loose URL
 * pattern; it is then sent with the profile's user id to addUrl, whose UrlUpdateCallback closes
 * the dialog. Other text gets a toast and the dialog stays open.
 */
package acr.browser.lightning.user;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UrlValidateClickListener implements View.OnClickListener {

    private EditText urlField;
    final ProfileActivity profileActivity;
    final AlertDialog dialog;

    UrlValidateClickListener(final ProfileActivity profileActivity, final EditText urlField, final AlertDialog dialog) {
        this.profileActivity = profileActivity;
        this.urlField = urlField;
        this.dialog = dialog;
    }

    @Override public final void onClick(final View v) {
        String regex = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(urlField.getText().toString());
        // Because the pattern is anchored at both ends, find here must match the whole text.
        boolean isUrl = matcher.find();
        if (urlField.getText().toString().contains("http") && isUrl) {
            System.out.println("String contains URL");
            String userId = profileActivity.userId;
            String gameUrl = urlField.getText().toString();
            profileActivity.apiService.addUrl(userId, gameUrl).enqueue(new UrlUpdateCallback(this));
        } else {
            Toast.makeText(profileActivity.context, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
        }
    }

}
