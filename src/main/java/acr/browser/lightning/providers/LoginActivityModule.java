/*
 * Keeps one LoginActivity and mirrors it into the public context field, so login factories can
 * obtain it either as the activity or as a Context.
 */
package acr.browser.lightning.providers;

import acr.browser.lightning.user.LoginActivity;

import android.content.Context;

public class LoginActivityModule {

    private LoginActivity loginActivity;
    public Context context;

    public LoginActivityModule(LoginActivity loginActivity){
        this.loginActivity = loginActivity;
        this.context = loginActivity;
    }

    public final LoginActivity getLoginActivity(){
        return loginActivity;
    }

}
