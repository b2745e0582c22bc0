/*
 * Drives a sign-up and sign-in screen: onCreate builds the dependency component, binds the views
 * and hands every click to a separate listener object that receives this activity. Form values are
 * copied from the inputs into string fields by readRegisterFields or readLoginFields and then
 * checked by the matching validate method, which marks empty inputs and closes the progress dialog
 * on failure. One picker dialog with one adapter lists either country dialing codes or account
 * types, and onCountrySelected writes the chosen row back to numberText or typeText depending on
 * useIsoCodes. Auth and sync callbacks close the managed progress dialog (id 1, built in
 * onCreateDialog) and then open the main screen, show a toast or show a snackbar.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;
import acr.browser.lightning.MainActivity;
import acr.browser.lightning.di.AppComponent;
import acr.browser.lightning.di.component.ActivityRegisterComponent;
import acr.browser.lightning.providers.ActivityModule;
import acr.browser.lightning.api.SettingsStore;
import acr.browser.lightning.user.callback.AuthListener;
import acr.browser.lightning.user.callback.SyncListener;
import acr.browser.lightning.user.list.CountryCodeAdapter;
import acr.browser.lightning.user.list.PickerItem;
import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.presenter.LoginPresenter;
import acr.browser.lightning.user.presenter.RegisterPresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import me.mybrowser.R;

public class ActivityRegister extends BaseActivity implements CountryCodeAdapter.CountrySelectListener, AuthListener, SyncListener {


    /**
     * Inputs and state are package-private, so classes in this package, such as the listeners
     * given this activity in onCreate, can read them directly.
     */
    EditText firstNameInput, lastNameInput, userNameInput, emailInput, phoneInput, loginPasswordInput, loginEmailInput;
    private RelativeLayout rootLayout;
    private ImageView backImage;
    RadioButton createAccountRadio, loginRadio;
    private ActivityRegisterComponent component;
    private Button registerButton, loginButton;
    private LinearLayout mobileNumberLayout;
    LinearLayout createAccountLayout, loginLayout, createLayout;
    private CheckBox passwordCheckBox, loginCheckBox;
    private TextView termsText, verifyText, loginConditionText;
    EditText passwordInput;
    /**
     * Snapshots of the forms taken by readRegisterFields and readLoginFields; the validators test
     * these strings, not the live inputs, so a read must come before each validation.
     */
    String firstName, lastName, userName, email, password, phoneNumber, loginPassword, loginEmail, userType;
    /**
     * Display rows of the country picker. Index i here must describe the same entry as
     * isoCodes[i], because the picker lists these names while onCountrySelected writes isoCodes at
     * the picked index; adding, removing or reordering one array without the other puts the wrong
     * code on screen.
     */
    String[] countryNames = {"Afghanistan +93", "Albania +355", "Algeria +213", "American Samoa +1684", "Andorra +376",
            "Angola +244", "Anguilla +1264", "Antarctica +0", "Antigua and Barbuda +1268", "Argentina +54", "Armenia +374", "Aruba +297", "Australia +61", "Austria +43", "Azerbaijan +994", "Bahamas +1242", "Bahrain +973", "Bangladesh +880", "Barbados +1246", "Belarus +375", "Belgium +32", "Belize +501", "Benin +229", "Bermuda +1441", "Bhutan +975", "Bolivia +591", "Bosnia and Herzegovina +387", "Botswana +267", "Bouvet Island +0",
            "Brazil +55", "British Indian Ocean Territory +246", "Brunei Darussalam +673", "Bulgaria +359", "Burkina Faso +226", "Burundi +257", "Cambodia +855", "Cameroon +237", "Canada +1", "Cape Verde +238", "Cayman Islands +1345", "Central African Republic +236", "Chad +235", "Chile +56", "China +86", "Christmas Island +61", "Cocos (Keeling) Islands +672", "Colombia +57", "Comoros +269", "Congo +242", "Congo, the Democratic Republic of the +242", "Cook Islands +682", "Costa Rica +506", "Cote D'Ivoire +225",
            "Croatia +385", "Cuba +53", "Cyprus +357", "Czech Republic +420", "Denmark +45", "Djibouti +253", "Dominica +1767", "Dominican Republic +1809", "Ecuador +593", "Egypt +20", "El Salvador +503", "Equatorial Guinea +240", "Eritrea +291", "Estonia +372", "Ethiopia +251", "Falkland Islands (Malvinas) +500", "Faroe Islands +298", "Fiji +679", "Finland +358", "France +33", "French Guiana +594", "French Polynesia +689", "French Southern Territories +0", "Gabon +241", "Gambia +220", "Georgia +995", "Germany +49", "Ghana +233", "Gibraltar +350", "Greece +30",
            "Greenland +299", "Grenada +1473", "Guadeloupe +590", "Guam +1671", "Guatemala +502", "Guinea +224", "Guinea-Bissau +245", "Guyana +592", "Haiti +509", "Heard Island and Mcdonald Islands +0", "Holy See (Vatican City State) +39", "Honduras +504", "Hong Kong +852", "Hungary +36", "Iceland +354", "India +91", "Indonesia +62", "Iran, Islamic Republic of +98", "Iraq +964", "Ireland +353", "Israel +972", "Italy +39", "Jamaica +1876", "Japan +81", "Jordan +962", "Kazakhstan +7", "Kenya +254", "Kiribati +686",
            "Korea, Democratic People's Republic of +850", "Korea, Republic of +82", "Kuwait +965", "Kyrgyzstan +996", "Lao People's Democratic Republic +856", "Latvia +371", "Lebanon +961", "Lesotho +266", "Liberia +231", "Libyan Arab Jamahiriya +218", "Liechtenstein +423", "Lithuania +370", "Luxembourg +352", "Macao +853", "Macedonia, the Former Yugoslav Republic of +389", "Madagascar +261", "Malawi +265", "Malaysia +60", "Maldives +960", "Mali +223", "Malta +356", "Marshall Islands +692", "Martinique +596", "Mauritania +222", "Mauritius +230", "Mayotte +269",
            "Mexico +52", "Micronesia, Federated States of +691", "Moldova, Republic of +373", "Monaco +377", "Mongolia +976", "Montserrat +1664", "Morocco +212", "Mozambique +258", "Myanmar +95", "Namibia +264", "Nauru +674", "Nepal +977", "Netherlands +31", "Netherlands Antilles +599", "New Caledonia +687", "New Zealand +64", "Nicaragua +505", "Niger +227", "Nigeria +234", "Niue +683", "Norfolk Island +672", "Northern Mariana Islands +1670", "Norway +47", "Oman +968", "Pakistan +92", "Palau +680", "Palestinian Territory, Occupied +970",
            "Panama +507", "Papua New Guinea +675", "Paraguay +595", "Peru +51", "Philippines +63", "Pitcairn +0", "Poland +48", "Portugal +351", "Puerto Rico +1787", "Qatar +974", "Reunion +262", "Romania +40", "Russian Federation +70", "Rwanda +250", "Saint Helena +290", "Saint Kitts and Nevis +1869", "Saint Lucia +1758", "Saint Pierre and Miquelon +508", "Saint Vincent and the Grenadines +1784", "Samoa +684", "San Marino +378", "Sao Tome and Principe +239", "Saudi Arabia +966", "Senegal +221", "Serbia and Montenegro +381",
            "Seychelles +248", "Sierra Leone +232", "Singapore +65", "Slovakia +421", "Slovenia +386", "Solomon Islands +677", "Somalia +252", "South Africa +27", "South Georgia and the South Sandwich Islands +0", "Spain +34", "Sri Lanka +94", "Sudan +249", "Suriname +597", "Svalbard and Jan Mayen +47", "Swaziland +268", "Sweden +46", "Switzerland +41", "Syrian Arab Republic +963", "Taiwan, Province of China +886", "Tajikistan +992", "Tanzania, United Republic of +255",
            "Thailand +66", "Timor-Leste +670", "Togo +228", "Tokelau +690", "Tonga +676", "Trinidad and Tobago +1868", "Tunisia +216", "Turkey +90", "Turkmenistan +7370", "Turks and Caicos Islands +1649", "Tuvalu +688", "Uganda +256", "Ukraine +380", "United Arab Emirates +971", "United Kingdom +44", "United States +1", "United States Minor Outlying Islands +1", "Uruguay +598", "Uzbekistan +998", "Vanuatu +678", "Venezuela +58", "Viet Nam +84", "Virgin Islands, British +1284", "Virgin Islands, U.s. +1340", "Wallis and Futuna +681",
            "Western Sahara +212", "Yemen +967", "Zambia +260", "Zimbabwe +263", "Serbia +381", "Asia / Pacific Region +0", "Montenegro +382", "Aland Islands +358", "Bonaire, Sint Eustatius and Saba +599", "Curacao +599", "Guernsey +44", "Isle of Man +44", "Jersey +44", "Kosovo +381", "Saint Barthelemy +590", "Saint Martin +590", "Sint Maarten +1", "South Sudan +211"};
    /**
     * Short labels written into numberText after a pick, parallel to countryNames: picking row 0,
     * "Afghanistan +93", sets numberText to "AF +93".
     */
    private String[] isoCodes = {"AF +93", "AL +355", "DZ +213", "AS +1684", "AD +376",
            "AO +244", "AI +1264", "AQ +0", "AG +1268", "AR +54", "AM +374", "AW +297", "AU +61", "AT +43", "AZ +994", "BS +1242", "BH +973", "BD +880", "BB +1246", "BY +375", "BE +32", "BZ +501", "BJ +229", "BM +1441", "BT +975", "BO +591", "BA +387", "BW +267", "BV +0",
            "BR +55", "IO +246", "BN +673", "BG +359", "BF +226", "BI +257", "KH +855", "CM +237", "CA +1", "CV +238", "KY +1345", "CF +236", "TD +235", "CL +56", "CN +86", "CX +61", "CC +672", "CO +57", "KM +269", "CG +242", "CD +242", "CK +682", "CR +506", "CI +225",
            "HR +385", "CU +53", "CY +357", "CZ +420", "DK +45", "DJ +253", "DM +1767", "DO +1809", "EC +593", "EG +20", "SV +503", "GQ +240", "ER +291", "EE +372", "ET +251", "FK +500", "FO +298", "FJ +679", "FI +358", "FR +33", "GF +594", "PF +689", "TF +0", "GA +241",
            "GM +220", "GE +995", "DE +49", "GH +233", "GI +350", "GR +30", "GL +299", "GD +1473", "GP +590", "GU +1671", "GT +502", "GN +224", "GW +245", "GY +592", "HT +509", "HM +0", "VA +39", "HN +504", "HK +852", "HU +36", "IS +354", "IN +91", "ID +62",
            "IR +98", "IQ +964", "IE +353", "IL +972", "IT +39", "JM +1876", "JP +81", "JO +962", "KZ +7", "KE +254", "KI +686", "KP +850", "KR +82", "KW +965", "KG +996", "LA +856", "LV +371", "LB +961", "LS +266", "LR +231", "LY +218", "LI +423", "LT +370", "LU +352", "MO +853",
            "MK +389", "MG +261", "MW +265", "MY +60", "MV +960", "ML +223", "MT +356", "MH +692", "MQ +596", "MR +222", "MU +230", "YT +269", "MX +52", "FM +691", "MD +373", "MC +377", "MN +976", "MS +1664", "MA +212", "MZ +258", "MM +95", "NA +264", "NR +674", "NP +977", "NL +31",
            "AN +599", "NC +687", "NZ +64", "NI +505", "NE +227", "NG +234", "NU +683", "NF +672", "MP +1670", "NO +47", "OM +968", "PK +92", "PW +680", "PS +970", "PA +507", "PG +675", "PY +595", "PE +51", "PH +63", "PN +0", "PL +48", "PT +351", "PR +1787", "QA +974",
            "RE +262", "RO +40", "RU +70", "RW +250", "SH +290", "KN +1869", "LC +1758", "PM +508", "VC +1784", "WS +684", "SM +378", "ST +239", "SA +966", "SN +221", "CS +381", "SC +248", "SL +232", "SG +65", "SK +421", "SI +386", "SB +677", "SO +252", "ZA +27", "GS +0", "ES +34",
            "LK +94", "SD +249", "SR +597", "SJ +47", "SZ +268", "SE +46", "CH +41", "SY +963", "TW +886", "TJ +992", "TZ +255", "TH +66", "TL +670", "TG +228", "TK +690", "TO +676", "TT +1868", "TN +216", "TR +90", "TM +7370", "TC +1649", "TV +688", "UG +256", "UA +380", "AE +971",
            "GB +44", "US +1", "UM +1", "UY +598", "UZ +998", "VU +678", "VE +58", "VN +84", "VG +1284", "VI +1340", "WF +681", "EH +212", "YE +967", "ZM +260", "ZW +263", "RS +381", "AP +0", "ME +382", "AX +358",
            "BQ +599", "CW +599", "GG +44", "IM +44", "JE +44", "XK +381", "BL +590", "MF +590", "SX +1", "SS +211"};
    TextView numberText;
    TextView titleText, typeText;
    /**
     * Chooses which array onCountrySelected indexes: true uses isoCodes and numberText, false uses
     * types and typeText. It must match the showCountries flag the open picker was built with, or
     * the picked index lands in the wrong array.
     */
    boolean useIsoCodes;
    public Context context;
    SettingsStore settingsStore;

    RegisterPresenter registerPresenter;

    LoginPresenter loginPresenter;

    /**
     * Most recent picker dialog; each showSelectionDialog call replaces it, and onCountrySelected
     * dismisses whichever one is stored here.
     */
    Dialog mobileNumbersDialog;
    /**
     * One adapter serves both picker modes; its countries list is cleared and refilled on every
     * opening, so it must be non-null before showSelectionDialog runs.
     */
    CountryCodeAdapter countryAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = BrowserApp.getAppComponent();
        // The component is built from an ActivityModule tied to this activity plus the app-wide
        // component, and injection happens right after the layout is set.
        component = ActivityRegisterComponent.builder().setAppModule(new ActivityModule(this)).setAppComponent(appComponent).build();
        // setContentView must run before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_register);
        component.inject(this);

        rootLayout = findViewById(R.id.rl_register);
        backImage = findViewById(R.id.iv_back);
        createLayout = findViewById(R.id.linear_create);
        numberText = findViewById(R.id.tv_number);
        createAccountLayout = findViewById(R.id.li_create_account);
        termsText = findViewById(R.id.tv_terms_conditions);


        createAccountRadio = findViewById(R.id.rb_create_account);
        loginRadio = findViewById(R.id.rb_login);
        firstNameInput = findViewById(R.id.et_first_name);
        userNameInput = findViewById(R.id.et_user_name);
        lastNameInput = findViewById(R.id.et_last_name);
        phoneInput = findViewById(R.id.et_phone);
        typeText = findViewById(R.id.tv_types);
        verifyText = findViewById(R.id.tv_text_verify);
        mobileNumberLayout = findViewById(R.id.ll_mobile_number);
        emailInput = findViewById(R.id.et_email);

        passwordInput = findViewById(R.id.et_pass);
        passwordCheckBox = findViewById(R.id.cb_pass);
        registerButton = findViewById(R.id.bt_register);

        loginEmailInput = findViewById(R.id.et_login_email);
        loginPasswordInput = findViewById(R.id.et_login_pass);
        loginCheckBox = findViewById(R.id.cb_login);
        loginButton = findViewById(R.id.bt_login);
        loginConditionText = findViewById(R.id.tv_login_condition);
        loginLayout = findViewById(R.id.lv_login);
        // Account types come from resources once, here; the picker and onCountrySelected both
        // index this same array.
        types = getResources().getStringArray(R.array.types);


        // Each handler is a separate class given this activity, so the flows they start work
        // through the fields and methods of this class.
        backImage.setOnClickListener(new RegisterBackListener(this));
        passwordCheckBox.setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
        createAccountRadio.setOnClickListener(new RegisterAcceptCheckListener(this));
        loginRadio.setOnClickListener(new RegisterSignupCheckListener(this));
        numberText.setOnClickListener(new RegisterSelectTrueListener(this));
        typeText.setOnClickListener(new RegisterSelectFalseListener(this));
        registerButton.setOnClickListener(new RegisterFormSubmitListener(this));
        loginButton.setOnClickListener(new RegisterEmailSubmitListener(this));

    }

    /**
     * Copies the registration inputs into the string fields. Only the user name is trimmed, so
     * spaces typed in the other inputs count as content during validation. userType is whatever
     * text typeText currently shows, as last written by the picker.
     */
    void readRegisterFields() {
        firstName = firstNameInput.getText().toString();
        lastName = lastNameInput.getText().toString();
        email = emailInput.getText().toString();
        password = passwordInput.getText().toString();
        userName = userNameInput.getText().toString().trim();
        phoneNumber = phoneInput.getText().toString();
        userType = typeText.getText().toString();
    }

    // Shows the picker dialog with country codes (true) or account types (false).
    void showSelectionDialog(boolean showCountries) {
        ArrayList<PickerItem> items = new ArrayList<>();
        // A new dialog is made on every call; it is not cancelable, so it closes only through the
        // close icon's listener or a selection.
        mobileNumbersDialog = new Dialog(this);
        mobileNumbersDialog.setContentView(R.layout.dialog_mobile_numbers);
        mobileNumbersDialog.setCancelable(false);
        titleText = mobileNumbersDialog.findViewById(R.id.tv_title);
        // The close icon is handled by RegisterDismissListener, which receives this activity.
        mobileNumbersDialog.findViewById(R.id.iv_close).setOnClickListener(new RegisterDismissListener(this));
        RecyclerView recyclerView = mobileNumbersDialog.findViewById(R.id.re);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clearing before filling keeps rows from an earlier opening, possibly of the other mode,
        // from showing again.
        countryAdapter.countries.clear();
        // In country mode the title keeps the layout's own text; only type mode sets it.
        if (showCountries) {
            for (int index = 0; index < countryNames.length; index++) {
                items.add(new PickerItem(countryNames[index]));
            }
        } else {
            titleText.setText(getResources().getString(R.string.hint_type));
            for (int index = 0; index < types.length; index++) {
                items.add(new PickerItem(types[index]));
            }
        }
        // The adapter is attached first and filled afterwards; notifyDataSetChanged makes the list
        // redraw with the new rows.
        recyclerView.setAdapter(countryAdapter);
        countryAdapter.countries.addAll(items);
        countryAdapter.notifyDataSetChanged();
        mobileNumbersDialog.show();
    }

    /**
     * Tests the strings copied by readRegisterFields and checks every field instead of stopping at
     * the first, so all empty inputs get a "Required" error in one pass; userType is not checked.
     * On any failure it closes managed dialog 1, and since Activity.dismissDialog throws for an id
     * never shown through showDialog, callers are expected to have shown that dialog first.
     */
    boolean validateRegisterFields() {
        boolean valid = true;
        if (TextUtils.isEmpty(firstName)) {
            firstNameInput.setError("Required");
            firstNameInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(userName)) {
            userNameInput.setError("Required");
            userNameInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(lastName)) {
            lastNameInput.setError("Required");
            lastNameInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(email)) {
            emailInput.setError("Required");
            emailInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            passwordInput.setError("Required");
            passwordInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setError("Required");
            phoneInput.setFocusable(true);
            valid = false;
        }
        if (!valid) {
            dismissDialog(1);
        }
        return valid;
    }

    /**
     * Copies the two sign-in inputs, untrimmed, for validateLoginFields.
     */
    void readLoginFields() {
        loginEmail = loginEmailInput.getText().toString();
        loginPassword = loginPasswordInput.getText().toString();
    }

    /**
     * Same pattern as validateRegisterFields for the sign-in form: both fields are checked, each
     * empty one gets an error, and dialog 1 is dismissed on failure.
     */
    boolean validateLoginFields() {
        boolean valid = true;
        if (TextUtils.isEmpty(loginEmail)) {
            loginEmailInput.setError("Required");
            loginEmailInput.setFocusable(true);
            valid = false;
        }
        if (TextUtils.isEmpty(loginPassword)) {
            loginPasswordInput.setError("Required");
            loginPasswordInput.setFocusable(true);
            valid = false;
        }
        if (!valid) {
            dismissDialog(1);
        }
        return valid;
    }


    /**
     * Account type labels loaded in onCreate; null until then.
     */
    String[] types;

    @Override
    public final void onCountrySelected(int number) {

        if (useIsoCodes) {
            numberText.setText(isoCodes[number]);
        } else {
            typeText.setText(types[number]);
        }
        mobileNumbersDialog.dismiss();

    }

    @Override
    public final void onLoginResult(UserData userData) {
        String msg = userData.getStatus();
        // The status is compared case-insensitively, so "OK" or "Ok" also count as success; any
        // other value is a failure.
        if (msg.equalsIgnoreCase("ok")) {
            dismissDialog(1);
            // Login data is stored in the private "settings" preferences before MainActivity
            // starts, and finish removes this screen so Back does not return to it.
            userData.saveLogin(getSharedPreferences("settings", MODE_PRIVATE));
            Intent home = new Intent(ActivityRegister.this, MainActivity.class);
            startActivity(home);
            finish();
        } else {
            // On failure the progress dialog closes and a short toast appears; the inputs keep
            // their values.
            dismissDialog(1);
            Toast.makeText(ActivityRegister.this, getResources().getString(R.string.message_login_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStatus(String msg) {
        // The message is ignored; only the progress dialog is closed.
        dismissDialog(1);
    }

    @Override
    public final void onRetry() {
        dismissDialog(1);
        // After closing the progress dialog, a long snackbar on the root layout tells the user to
        // activate the account by mail; its continue action is handled by RegisterLoginListener.
        Snackbar.make(rootLayout, "Registered Successfully Please Do Activate On Given Mail", Snackbar.LENGTH_LONG).setAction(getResources().getString(R.string.label_continue), new RegisterLoginListener(this)).show();
    }

    @Override
    public final void onComplete() {
        dismissDialog(1);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case 1:
                dialog = new Dialog(ActivityRegister.this, android.R.style.Theme_Translucent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_progress_dialog);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new RegisterCancelListener(this));
                return dialog;
            default:
                dialog = null;
        }
        return dialog;
    }
}
