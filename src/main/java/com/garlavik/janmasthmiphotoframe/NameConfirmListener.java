/*
 * Positive-button handler for the name dialog. It copies the typed text into the editor's text
 * view, makes that view visible and sets the editor's static hasText to 1. An empty entry still
 * shows the view, with empty text.
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

class NameConfirmListener implements DialogInterface.OnClickListener {
    final NameDialogListener dialogListener;
    final EditText editText;


    NameConfirmListener(NameDialogListener nameDialogListener, EditText text) {
        this.dialogListener = nameDialogListener;
        editText = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = editText.getEditableText().toString();
        dialogListener.activity.textView.setText(text);
        dialogListener.activity.textView.setVisibility(View.VISIBLE);
        thirdActivity.hasText = 1;
    }
}
