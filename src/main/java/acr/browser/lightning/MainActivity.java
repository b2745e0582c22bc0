/*
 * Runs only on creation and on menu use: onCreate sets up the WebView and picks one starting URL,
 * and each menu selection either opens ProfileActivity or falls through to the default handling.
 */
package acr.browser.lightning;

import acr.browser.lightning.user.ProfileActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import me.mybrowser.R;

/**
 * The browser: loads the "string_url" it is given, else the home page; its menu opens the
 * profile.
 */
public class MainActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("string_url");
        // Only a missing extra, which reads as null, falls back to the home page.
        webView.loadUrl(url != null ? url : getString(R.string.home_page));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
            return true;
        }
        // Items not handled here go to the superclass so its default menu handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
