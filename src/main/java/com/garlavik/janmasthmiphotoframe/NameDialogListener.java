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
        builder.a("Enter Your Name Here");
        final EditText input = new EditText(activity.context);
        builder.b(input);

        builder.a("OK", new NameConfirmListener(this, input));
        builder.b("CANCEL", new DialogCancelListener(this));

        builder.b().show();
    }
}
