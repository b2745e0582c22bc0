/*
 * Login screen that either signs a user in or sends them straight to the browser. onCreate applies
 * the saved language and gets its dependencies from LoginActivityComponent. If preferences already
 * hold a nonzero UserID, it jumps to MainActivity; otherwise it wires the views to listener
 * classes and asks for six runtime permissions. The read and validate methods copy the fields into
 * email and password and mark empty ones. They and the result callbacks close progress dialog 1,
 * which onCreateDialog builds. onLoginResult saves an active account and opens MainActivity, while
 * onStatus and onMessage report failures in a Snackbar.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.MainActivity;
import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.di.component.LoginActivityComponent;
import acr.browser.lightning.providers.LoginActivityModule;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.callback.ProfileListener;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewBinder;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;

import java.util.Locale;

import me.mybrowser.R;

public class LoginActivity extends BaseActivity implements ProfileListener, AuthListener {

    SettingsStore apiService;
    public Context context;
    SharedPreferences preferences;

    RegisterPresenter loginPresenter;
    ViewBinder loginInteractor;

    private ImageView eyeView;
    EditText emailField;

    EditText passwordField;
    private TextView forgetPasswordView;


    private RelativeLayout mainLayout;


    private TextView registerView;
    /**
     * Copies of the two input fields, filled only by readEmail or readCredentials. The validate
     * methods check these copies, not the live fields, so a read must come first.
     */
    String email,password;
    /**
     * Saved UserID read in onCreate; 0, the default when none is stored, means no login yet.
     */
    private int userId;

    private LoginActivityComponent component;
    private Animation logoAnimation;
    private ImageView logoView;
    ImageView loginIcon;
    private RelativeLayout loginSpinLayout;
    Animation spinAnimation;
    /**
     * Last login answer; it is cleared to null when the account turns out to be inactive.
     */
    private UserData loginModel;
    private String statusMessage;


    void readEmail() {
        email = emailField.getText().toString();
    }

    /**
     * Needs readEmail first. A null or empty email puts a Required error on the field and closes
     * the progress dialog so the user can correct the input.
     */
    boolean validateEmail() {
        boolean valid;
        if (TextUtils.isEmpty(email)) {
            valid = false;
            emailField.setError("Required");
            emailField.setFocusable(true);
        } else {
            valid = true;
        }
        if (!valid) {
            dismissDialog(1);
        }
        return valid;
    }

    void readCredentials() {
        email = emailField.getText().toString();
        password = passwordField.getText().toString();
    }

    /**
     * Needs readCredentials first. Both fields are checked even after the email fails, so email
     * "a@b" with an empty password gives true, then false. An empty pair marks both fields in one
     * pass.
     */
    boolean validateCredentials() {
        boolean valid;
        if (TextUtils.isEmpty(email)) {
            emailField.setError("Required");
            emailField.setFocusable(true);
            valid = false;
        } else {
            valid = true;
        }
        if (TextUtils.isEmpty(password)) {
            passwordField.setError("Required");
            passwordField.setFocusable(true);
            valid = false;
        }
        if (!valid) {
            dismissDialog(1);
        }
        return valid;
    }

    void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new CancelLoginDialogListener(this));
        builder.setNegativeButton("Cancel", new CancelDialogClickListener(this));
        builder.show();
    }

    /**
     * Opens this app's details page in system settings with request code 101. onActivityResult
     * only passes the result to the superclass, so nothing here reacts when the user returns.
     */
    void openSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("language_setting",
                MODE_PRIVATE);

        // Reads the stored language code (empty by default) and makes it the JVM default locale.
        // The same value is then written back to the same preferences file.
        String mylang = prefs.getString("mylang", "");
        Locale locale = new Locale(mylang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences(
                "language_setting", MODE_PRIVATE).edit();
        editor.putString("mylang", mylang);
        editor.apply();

        // Layout is forced left to right whatever language is chosen.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        AppComponent appComponent = BrowserApp.getAppComponent();
        component = LoginActivityComponent.builder()
                .setLoginModule(new LoginActivityModule(this))
                .setAppComponent(appComponent)
                .build();
        // preferences is read only after this inject call, so the UserID check and everything that
        // uses preferences must stay below it.
        component.inject(this);
        setContentView(R.layout.activity_login);
        userId = preferences.getInt("UserID",0);


        // finish() does not end this method, so the views, animations and permission request below
        // are still set up before the activity closes.
        if (userId!=0){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        eyeView = findViewById(R.id.img_eye);
        emailField = findViewById(R.id.et_email);
        passwordField = findViewById(R.id.et_pass);
        forgetPasswordView = findViewById(R.id.tv_forget_pass);
        mainLayout = findViewById(R.id.ll_main);
        eyeView.setOnTouchListener(new PasswordTouchListener(this));
        forgetPasswordView.setOnClickListener(new LoginClickListener(this));
        registerView = findViewById(R.id.tv_register);
        registerView.setOnClickListener(new RegisterClickListener(this));
        loginIcon = findViewById(R.id.loginicon);
        loginSpinLayout = findViewById(R.id.buttonloginspin);
        spinAnimation = AnimationUtils.loadAnimation(this,R.anim.spin);

        // A failure to find or animate the logo is only printed, so the rest of the screen still
        // gets wired.
        try {
            logoView = findViewById(R.id.logo);
            logoAnimation = AnimationUtils.loadAnimation(this, R.anim.loginlogo);
            logoView.startAnimation(logoAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        spinAnimation.setAnimationListener(new LoginAnimationListener(this));
        loginSpinLayout.setOnClickListener(new AnimationClickListener(this));


        // Requests the six permissions together, with results delivered on the calling thread.
        // Answers go to PermissionsCheckListener and errors to PermissionErrorListener.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new PermissionsCheckListener(this)).withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case 1:
                dialog = new Dialog(this,
                        android.R.style.Theme_Translucent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog
                        .setContentView(R.layout.custom_progress_dialog);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogCancelListener(this));
                break;
            default:
                dialog = null;
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public final void onMessage(String message) {
        dismissDialog(1);
        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Status answer from the server: closes the progress dialog, shows the code briefly, then an
     * alert saying the username or password is wrong.
     */
    @Override
    public final void onStatus(String code) {
        dismissDialog(1);
        Snackbar.make(mainLayout, code, Snackbar.LENGTH_LONG).show();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage("Username and password wrong check it. ");
        alertDialog.setPositiveButton("Ok", new DismissDialogOkListener(this));
        alertDialog.create().show();
    }


    @Override
    public final void onDismiss() {
        dismissDialog(1);
        Snackbar.make(mainLayout, "New Password Sent on Your Email", Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        System.exit(0);
    }



    @Override
    public final void onLoginResult(UserData userData) {
        loginModel = userData;
        statusMessage = loginModel.getStatus();
        // An active account is stored as the login and goes on to the browser.
        if (statusMessage.equalsIgnoreCase("ok") && loginModel.isActive()) {
            dismissDialog(1);
            loginModel.saveLogin(preferences);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here keeps the inactive-account branch below from also running, since its
            // "ok" test would match too.
            return;
        }
        if (statusMessage.equalsIgnoreCase("ok")) {
            dismissDialog(1);
            loginModel = null;
            System.out.println("<<<" + statusMessage);
            System.out.println("<<<" + statusMessage);
            statusMessage = null;
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.setMessage("This account is In Active! Kindly Contact Admin to activate it");
            alertDialog.setPositiveButton("Ok", new DismissDialogClickListener(this));
            alertDialog.create().show();
        }
    }


}
