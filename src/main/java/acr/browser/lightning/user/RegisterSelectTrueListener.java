/*
 * Counterpart of RegisterSelectFalseListener: it sets useIsoCodes to true and passes true to
 * showSelectionDialog, so the flag and the argument always match.
 */
package acr.browser.lightning.user;

import android.view.View;

final class RegisterSelectTrueListener implements View.OnClickListener {

    private ActivityRegister activity;

    RegisterSelectTrueListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.useIsoCodes = true;
        this.activity.showSelectionDialog(true);
    }
}
