/*
 * Hides whatever view it is set on when that view is tapped, after a virtual-key haptic buzz. GONE
 * also frees the view's layout space, unlike INVISIBLE.
 */
package acr.browser.lightning.user;

import android.view.HapticFeedbackConstants;
import android.view.View;

final class HideViewClickListener implements View.OnClickListener{

    private BaseActivity activity;

    HideViewClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        v.setVisibility(View.GONE);
    }
}
