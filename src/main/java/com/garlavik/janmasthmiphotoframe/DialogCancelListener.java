/*
 * Negative-button handler for the name dialog: a click cancels the dialog and leaves the editor's
 * text view unchanged.
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final NameDialogListener nameListener;


    DialogCancelListener(NameDialogListener nameDialogListener) {
        this.nameListener = nameDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
