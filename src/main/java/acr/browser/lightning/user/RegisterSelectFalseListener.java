/*
 * Click handler that clears the useIsoCodes flag of ActivityRegister and opens the selection
 * dialog with false. RegisterSelectTrueListener does the same with true.
 */
package acr.browser.lightning.user;

import android.view.View;

final class RegisterSelectFalseListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterSelectFalseListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.useIsoCodes = false;
        this.activity.showSelectionDialog(false);
    }
}
