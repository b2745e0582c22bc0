/*
 * Chooses the screen that follows the splash. With no user info or a user id of 0 it opens login.
 * With user info whose getNoOfAdds is 0 or more it opens the main browser. A time limit of "4"
 * stops it with no screen opened. Otherwise the last update date plus 30 days decides between the
 * payment and profile screens. Each branch finishes the splash activity after starting its screen,
 * and exceptions are printed rather than thrown.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.MainActivity;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class SplashLoginRunnable implements Runnable {
    private SplashActivity splashActivity;

    SplashLoginRunnable(final SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        try {
            if (splashActivity.userInfo == null || splashActivity.userId == 0) {
                try {
                    splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                    splashActivity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            Date last = null;
            // Any count from 0 upward, e.g. 0 or 5, opens the main screen, so only a negative
            // count goes on to the time-limit and date checks.
            if (splashActivity.userInfo != null && splashActivity.userInfo.getNoOfAdds() >= 0) {
                try {
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // getTimeLimit must be non-null here, since equalsIgnoreCase is called on it.
            if (splashActivity.userInfo == null || splashActivity.userInfo.getTimeLimit().equalsIgnoreCase("4")) {
                return;
            }
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = null;
            try {
                currentDate = new Date();
                // Keeps the part of the timestamp before the "T", which the yyyy-MM-dd formatter
                // then parses.
                String str = splashActivity.userInfo.getUpdateDate().split("T")[0].toLowerCase();
                last = formatter.parse(str);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the date could not be parsed, last is null, so setTime throws. The outer catch
            // prints that exception and no screen is opened.
            cal.setTime(last);
            // Adds 30 days to the last update date; past that, the subscription has expired and
            // the payment screen opens, else the profile screen.
            cal.add(Calendar.DATE, 30);

            // The deadline is compared with now: an update 31 days ago gives a deadline of
            // yesterday and payment opens, while one 29 days ago opens the profile.
            if (cal.getTime().before(currentDate)) {
                try {
                    splashActivity.startActivity(new Intent(splashActivity, ActivityPayment.class));
                    splashActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            splashActivity.startActivity(new Intent(splashActivity, ProfileActivity.class));
            splashActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
