package acr.browser.lightning.utils;

import android.content.Context;

/**
 * File helper of the screens, kept on the application context.
 */
public final class FileOp {

    private final Context context;

    public FileOp(Context context) {
        this.context = context;
    }
}
