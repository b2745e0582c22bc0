package acr.browser.lightning;

import static org.junit.Assert.assertNotNull;

import acr.browser.lightning.user.LoginActivity;
import acr.browser.lightning.user.SplashActivity;

import android.content.Intent;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as its launcher does and prints the screen it reaches: with no stored login,
 * the splash hands on to the login screen. The README's start command runs this class.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherReachesLoginScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(describe(splash));

        Intent next = started(splash, LoginActivity.class);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.et_email));
        assertNotNull(login.findViewById(R.id.et_pass));
        System.out.println(describe(login));
    }
}
