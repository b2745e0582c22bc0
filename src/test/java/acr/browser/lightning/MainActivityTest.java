/*
 * Checks which page the browser screen loads and where its profile menu item leads.
 */
package acr.browser.lightning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.user.ProfileActivity;

import android.content.Intent;
import android.webkit.WebView;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    private static String loaded(MainActivity browser) {
        // The URL most recently loaded into the web_view WebView, as recorded by Robolectric's
        // shadow.
        return shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void loadsTheGivenUrlElseTheHomePageAndItsMenuOpensTheProfile() throws Exception {
        // A "string_url" extra names the page to open; without it the home_page string is loaded.
        Intent game = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("string_url", "http://games.example.org");
        assertEquals("http://games.example.org", loaded(Robolectric.buildActivity(MainActivity.class, game).setup().get()));

        MainActivity browser = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(browser.getString(R.string.home_page), loaded(browser));
        // Choosing action_profile must start ProfileActivity; otherwise started fails the test
        // after five seconds.
        shadowOf(browser).clickMenuItem(R.id.action_profile);
        started(browser, ProfileActivity.class);
    }
}
