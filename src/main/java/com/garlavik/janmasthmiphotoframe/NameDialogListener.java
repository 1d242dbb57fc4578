/*
 * Opens an alert dialog on click that holds a new text field. OK passes that same field to the
 * confirm listener, which writes its text into the editor, and CANCEL just dismisses the dialog. A
 * new dialog and field are built on every click, so nothing typed before carries over.
 */
package com.garlavik.janmasthmiphotoframe;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class NameDialogListener implements View.OnClickListener {

    final thirdActivity activity;

    NameDialogListener(thirdActivity thirdActivity) {
        this.activity = thirdActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Enter Your Name Here");
        final EditText input = new EditText(activity.context);
        builder.setView(input);

        builder.setPositiveButton("OK", new NameConfirmListener(this, input));
        builder.setNegativeButton("CANCEL", new DialogCancelListener(this));

        builder.create().show();
    }
}
