/*
 * Holds one ActivityRegister and exposes it both as itself and, through the public context field,
 * as an Android Context, so factories can ask for either.
 */
package acr.browser.lightning.providers;

import acr.browser.lightning.user.ActivityRegister;

import android.content.Context;

public class ActivityModule {

    private ActivityRegister activityRegister;
    public Context context;

    public ActivityModule(ActivityRegister activityRegister){
        this.activityRegister = activityRegister;
        // This assignment compiles only because ActivityRegister is a Context subtype, so both
        // fields point to the same object.
        this.context = activityRegister;
    }

    public final ActivityRegister provideActivityActivityRegister() {
        return activityRegister;
    }

}
