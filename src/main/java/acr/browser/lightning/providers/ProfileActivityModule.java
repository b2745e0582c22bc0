/*
 * Stores one ProfileActivity and copies it into the public context field, which ContextFactory and
 * PreferencesFactory read when they need a Context.
 */
package acr.browser.lightning.providers;

import acr.browser.lightning.user.ProfileActivity;

import android.content.Context;

public class ProfileActivityModule {

    private ProfileActivity profileActivity;
    public Context context;

    public ProfileActivityModule(ProfileActivity profileActivity){
        this.profileActivity = profileActivity;
        this.context = profileActivity;
    }

    public final ProfileActivity getProfileActivity(){
        return profileActivity;
    }
}
