/*
 * Builds the About alert dialog for whichever activity asks for one.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialogs that the pages show by id.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** The About dialog: the app's name, the About text and an OK button. */
    public static Dialog createDialog(Activity activity) {
        // Each call makes a new dialog; the OK button has no listener, so pressing it only
        // dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
