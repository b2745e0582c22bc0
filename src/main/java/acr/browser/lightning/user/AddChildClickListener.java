/*
 * Handles the tap that submits the add-child form. With a network it shows dialog 1 and has the
 * activity read and check its fields. If they pass, it sends the parent's id, the child's full
 * name and the entered details to addChildUser, and a UserCreateCallback built from this listener
 * handles the result.
 */
package acr.browser.lightning.user;

import acr.browser.lightning.BrowserApp;

import android.view.View;
import android.widget.Toast;

import me.mybrowser.R;

final class AddChildClickListener implements View.OnClickListener {

    final ActivityAddChildUser addChildActivity;

    AddChildClickListener(final ActivityAddChildUser addChildActivity) {
        this.addChildActivity = addChildActivity;
    }

    @Override public final void onClick(final View v) {

        if (BrowserApp.isNetworkAvailable(addChildActivity)) {
            addChildActivity.showDialog(1);
            addChildActivity.readInput();
            if (addChildActivity.isInputValid()) {
                // First and last name are joined by one space, e.g. "Ann" and "Lee" give "Ann
                // Lee".
                String name = addChildActivity.firstName + " " + addChildActivity.lastName;
                String parentId = String.valueOf(addChildActivity.userId);
                addChildActivity.settingsStore.addChildUser(parentId, name, addChildActivity.email, addChildActivity.password, addChildActivity.birthYear).enqueue(new UserCreateCallback(this));
            }
        } else {
            Toast.makeText(addChildActivity, addChildActivity.getResources().getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
        }
    }

}
