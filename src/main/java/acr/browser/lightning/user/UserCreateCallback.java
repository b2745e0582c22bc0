/*
 * This class has two jobs. As a Retrofit callback, it reports the outcome of a user-creation
 * request on the add-child screen, which it reaches through its AddChildClickListener. It also
 * holds static helpers that put dependencies into fields of this package's activities. Each inject
 * method writes one passed object into one field and does nothing else, so nothing in this class
 * checks or replaces a value that is already there. A response with a body opens ProfileActivity,
 * and any other outcome ends in the error toast.
 */
package acr.browser.lightning.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.presenter.LoginPresenter;
import acr.browser.lightning.user.presenter.RegisterPresenter;
import acr.browser.lightning.user.presenter.ViewBinder;
import acr.browser.lightning.user.list.BlockUrlAdapter;
import acr.browser.lightning.user.list.CountryCodeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles the result of a user creation request.
 */
public final class UserCreateCallback implements Callback<String> {

    /**
     * The AddChildClickListener whose addChildActivity field gives the context for the toasts and
     * is the activity that gets finished.
     */
    private AddChildClickListener listener;

    /**
     * ActivityAddChildUser gets its SettingsStore here.
     */
    @SuppressWarnings("unused")
    public static void injectAddChildUserDataSource(ActivityAddChildUser activityAddChildUser, SettingsStore settingsStore) {activityAddChildUser.settingsStore = settingsStore;}
    @SuppressWarnings("unused")
    public static void injectAddChildUserPrefs(ActivityAddChildUser activityAddChildUser, SharedPreferences preferences) {activityAddChildUser.preferences = preferences;}
    /**
     * Sets the settingsStore that ChangePasswordSubmitListener calls changePassword on.
     */
    @SuppressWarnings("unused")
    public static void injectChangePasswordDataSource(ActivityChangePassword activityChangePassword, SettingsStore settingsStore) {activityChangePassword.settingsStore = settingsStore;}
    @SuppressWarnings("unused")
    public static void injectChangePasswordPrefs(ActivityChangePassword activityChangePassword, SharedPreferences preferences) {activityChangePassword.preferences = preferences;}
    /**
     * Sets the settingsStore that PaymentRequestCallback calls requestSubscription on.
     */
    @SuppressWarnings("unused")
    public static void injectPaymentDataSource(ActivityPayment activityPayment, SettingsStore settingsStore) {activityPayment.settingsStore = settingsStore;}
    @SuppressWarnings("unused")
    public static void injectPaymentPrefs(ActivityPayment activityPayment, SharedPreferences preferences) {activityPayment.preferences = preferences;}
    @SuppressWarnings("unused")
    public static void injectRegisterDataSource(ActivityRegister activityRegister, SettingsStore settingsStore) {activityRegister.settingsStore = settingsStore;}
    /**
     * ActivityRegister keeps the CountryCodeAdapter in its countryAdapter field.
     */
    @SuppressWarnings("unused")
    public static void injectRegisterCountryApi(ActivityRegister activityRegister, CountryCodeAdapter countryCodeAdapter) {activityRegister.countryAdapter = countryCodeAdapter;}
    /**
     * Sets registerPresenter, the object that RegisterEmailSubmitListener calls login on.
     */
    @SuppressWarnings("unused")
    public static void injectRegisterClientApi(ActivityRegister activityRegister, RegisterPresenter registerPresenter) {activityRegister.registerPresenter = registerPresenter;}
    /**
     * Puts a LoginPresenter into the loginPresenter field of ActivityRegister, the object that
     * RegisterFormSubmitListener calls createUser on.
     */
    @SuppressWarnings("unused")
    public static void injectRegisterAccountApi(ActivityRegister activityRegister, LoginPresenter loginPresenter) {activityRegister.loginPresenter = loginPresenter;}
    /**
     * LoginActivity keeps its SettingsStore in a field named apiService.
     */
    @SuppressWarnings("unused")
    public static void injectLoginDataSource(LoginActivity loginActivity, SettingsStore settingsStore) {loginActivity.apiService = settingsStore;}
    /**
     * The ViewBinder goes into the loginInteractor field.
     */
    @SuppressWarnings("unused")
    public static void injectLoginApi(LoginActivity loginActivity, ViewBinder viewBinder) {loginActivity.loginInteractor = viewBinder;}
    /**
     * The loginPresenter field of LoginActivity receives a RegisterPresenter, not a
     * LoginPresenter.
     */
    @SuppressWarnings("unused")
    public static void injectLoginClientApi(LoginActivity loginActivity, RegisterPresenter registerPresenter) {loginActivity.loginPresenter = registerPresenter;}
    @SuppressWarnings("unused")
    public static void injectLoginPrefs(LoginActivity loginActivity, SharedPreferences preferences) {loginActivity.preferences = preferences;}
    /**
     * ProfileActivity keeps the BlockUrlAdapter as urlListAdapter.
     */
    @SuppressWarnings("unused")
    public static void injectProfileApi(ProfileActivity profileActivity, BlockUrlAdapter blockUrlAdapter) {profileActivity.urlListAdapter = blockUrlAdapter;}
    @SuppressWarnings("unused")
    public static void injectProfilePrefs(ProfileActivity profileActivity, SharedPreferences preferences) {profileActivity.preferences = preferences;}
    @SuppressWarnings("unused")
    public static void injectSplashPrefs(SplashActivity splashActivity, SharedPreferences preferences) {splashActivity.preferences = preferences;}
    /**
     * Like LoginActivity, SplashActivity keeps its SettingsStore in a field named apiService.
     */
    @SuppressWarnings("unused")
    public static void injectSplashDataSource(SplashActivity splashActivity, SettingsStore settingsStore) {splashActivity.apiService = settingsStore;}

    UserCreateCallback(AddChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Success path: shows a toast, opens the profile screen, then finishes the add-child screen.
     * Because of that order, the add-child screen is not left under the profile screen. An error
     * status (no body, such as a taken email) takes the failure path.
     */
    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // HttpException wraps the response, so the throwable carries its status code, but
        // onFailure reads nothing from it and shows a fixed toast.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // The toast runs before startActivity and finish, with the add-child activity as its
        // context.
        Toast.makeText(listener.addChildActivity, "User Created", Toast.LENGTH_SHORT).show();
        // start profile activity
        listener.addChildActivity.startActivity(new Intent(listener.addChildActivity.getApplicationContext(), ProfileActivity.class));
        // close this activity
        listener.addChildActivity.finish();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // The activity is not finished here, so the add-child screen stays open for another try.
        Toast.makeText(listener.addChildActivity, "Error in user creation", Toast.LENGTH_SHORT).show();

    }
}
