package acr.browser.lightning.user;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.AppTestBase;
import acr.browser.lightning.MainActivity;

import android.os.Looper;

import java.net.URI;
import java.time.Duration;

import me.mybrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendStub;

public class SplashActivityTest extends AppTestBase {

    private static SplashActivity splashFor(int userId) {
        storeLogin(userId, 2);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void freePeriodOpensTheBrowser() throws Exception {
        started(splashFor(activeAccount(uniqueEmail("new"), "pw", 2)), MainActivity.class);
    }

    @Test
    public void paidSubscriptionOpensTheProfileAndAnExpiredOneThePayment() throws Exception {
        String paid = uniqueEmail("paid");
        int paidId = activeAccount(paid, "pw", 2);
        backend.backdate(paid, 45);
        backend.approveNextPayment();
        post("payment", "UserID", String.valueOf(paidId), "CardNumber", "4111", "Expiry", "12/30", "Cvv", "123");
        post("subscribe", "UserID", String.valueOf(paidId));
        started(splashFor(paidId), ProfileActivity.class);

        String expired = uniqueEmail("expired");
        int expiredId = activeAccount(expired, "pw", 2);
        backend.backdate(expired, 45);
        started(splashFor(expiredId), ActivityPayment.class);
    }

    @Test
    public void refusedUserGoesToLogin() throws Exception {
        started(splashFor(987654), LoginActivity.class);
    }

    @Test
    public void unreachableBackendKeepsTheSplashUntilATapTriesAgain() throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        backend.stop();
        backend = null;
        SplashActivity splash = splashFor(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // a new stand-in gives its first account the stored UserID 1
        backend = BackendStub.start(port);
        activeAccount(uniqueEmail("back"), "pw", 2);
        splash.findViewById(R.id.splash_view).performClick();
        assertTrue(splash.swipeRefreshLayout.isRefreshing());
        started(splash, MainActivity.class);
    }
}
