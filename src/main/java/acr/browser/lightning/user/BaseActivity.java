/*
 * Base for the account screens that caches device and theme data, records the results of
 * permission requests, and offers two form helpers. initialize must be called by a subclass, since
 * nothing here invokes it; it gets the vibrator service, builds a FileOp, resolves the action bar
 * height and screen size, and changes how system bars are drawn. onRequestPermissionsResult turns
 * each request code's grant array into one boolean flag. checkRequired and createProgressDialog
 * provide an empty-field check and a cancelable progress dialog.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.utils.FileOp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import me.mybrowser.R;

public abstract class BaseActivity extends AppCompatActivity {
    private View.OnClickListener clickListener;


    /**
     * Height of the theme's action bar in pixels, set by initialize; 0 if the theme does not
     * define it.
     */
    protected float actionBarSize;

    private Vibrator vibrator;
    private FileOp fileOp;
    private Resources resources;


    private int screenWidth;
    private int screenHeight;


    /**
     * Each flag starts false and changes only when a result with the matching code and count
     * arrives.
     */
    private boolean storagePermissionGranted = false;
    private boolean cameraPermissionGranted = false;
    private boolean locationPermissionGranted = false;
    private boolean audioPermissionGranted = false;
    private boolean contactsPermissionGranted = false;
    private boolean phonePermissionGranted = false;
    private boolean smsPermissionGranted = false;

    protected final void initialize() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        fileOp = new FileOp(getApplicationContext());

        // The theme attribute is read through a TypedArray, which must be recycled after use.
        final TypedArray styledAttributes = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        actionBarSize = styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();


        // From Lollipop on, the translucent status flag is cleared and the window may draw system
        // bar backgrounds, which lets a status bar color take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        resources = getResources();

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.getDisplayMetrics());

        // Pixel size captured at each initialize call, so it reflects the orientation at that
        // moment.
        screenWidth = resources.getDisplayMetrics().widthPixels;
        screenHeight = resources.getDisplayMetrics().heightPixels;

        clickListener = new HideViewClickListener(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1 && grantResults.length == 10) {
            storagePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && grantResults[3] == PackageManager.PERMISSION_GRANTED
                    && grantResults[4] == PackageManager.PERMISSION_GRANTED
                    && grantResults[5] == PackageManager.PERMISSION_GRANTED
                    && grantResults[6] == PackageManager.PERMISSION_GRANTED
                    && grantResults[7] == PackageManager.PERMISSION_GRANTED
                    && grantResults[8] == PackageManager.PERMISSION_GRANTED
                    && grantResults[9] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 2 && grantResults.length == 2) {
            cameraPermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 4 && grantResults.length == 2) {
            locationPermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 3 && grantResults.length == 1) {
            audioPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 5 && grantResults.length == 1) {
            contactsPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 6 && grantResults.length == 1) {
            phonePermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        if (requestCode == 7 && grantResults.length == 1) {
            smsPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }


    /**
     * Marks each empty field "Required" and returns true only if none is empty.
     */
    protected final boolean checkRequired(EditText... fields) {
        boolean valid = true;
        // All fields are visited without stopping early, so every empty one is marked; with no
        // arguments the result is true.
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError("Required");
                field.setFocusable(true);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * The translucent, untitled progress dialog that a form shows while its request runs.
     */
    protected final Dialog createProgressDialog(DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_dialog);
        // Cancelable, so Back cancels it and calls cancelListener.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
