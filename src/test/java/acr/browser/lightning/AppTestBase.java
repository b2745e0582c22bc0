package acr.browser.lightning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import me.mybrowser.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendStub;

/**
 * Starts the backend stand-in on the port of the app's base-URL setting, once per test class,
 * and holds what the screen tests share: waiting for answers, preparing accounts, reading screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendStub backend;
    private static String baseUrl;
    private static boolean external;
    private static int counter;

    @Before
    public void startBackend() throws Exception {
        baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        if (backend == null && !external) {
            try {
                backend = BackendStub.start(URI.create(baseUrl).getPort());
            } catch (BindException e) {
                // a stand-in started by hand already serves the port: the app talks to that one
                external = true;
            }
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * Runs the main looper, its clock going on 50 ms a turn, until the condition holds; five
     * seconds of real time at most.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", met);
    }

    /** The activity of the given class that the given one starts, waiting for it; others are passed over. */
    protected static Intent started(Activity activity, Class<?> wanted) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent intent; next[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                next[0] = wanted.getName().equals(intent.getComponent() == null ? null
                        : intent.getComponent().getClassName()) ? intent : null;
            }
            return next[0] != null;
        });
        return next[0];
    }

    protected static String uniqueEmail(String name) {
        return name + (++counter) + "_" + System.nanoTime() + "@example.org";
    }

    /** A form-encoded POST to the stand-in, as the app sends them; returns the answer's text. */
    protected static String post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i > 0 ? "&" : "").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getResponseCode() < 400 ? connection.getInputStream()
                : connection.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** Opens the link of the last mail the stand-in printed, as a person clicking it. */
    protected static void openMailedLink() throws Exception {
        String mail = backend.mails.get(backend.mails.size() - 1);
        new URL(mail.substring(mail.indexOf("http"))).openStream().close();
    }

    /** Registers and activates an account through the stand-in; returns its UserID. */
    protected static int activeAccount(String email, String password, int type) throws Exception {
        String answer = post("register", "Name", "Pat Doe", "UserName", "pat", "Email", email,
                "Password", password, "Phone", "+15550100", "Type", String.valueOf(type));
        openMailedLink();
        return Integer.parseInt(answer.replaceAll(".*\"UserID\":(\\d+).*", "$1"));
    }

    /** Stores a login as the app does after signing in. */
    protected static void storeLogin(int userId, int type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("UserID", userId).putInt("Type", type).commit();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row of a list at the given position, laid out as the screen would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root whose text is the given one, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The class and the shown texts of a screen, one line each. */
    protected static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("screen: " + activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
