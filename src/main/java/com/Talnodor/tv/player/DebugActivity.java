/*
 * Shows the crash text from the "error" extra in a dialog that cannot be cancelled, so the End
 * button and its FinishDialogListener are the only way out.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Opened by CrashHandler after a crash: shows the stack trace from the "error" extra.
 */
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String error = getIntent().getStringExtra("error");
        new AlertDialog.Builder(this)
                .setTitle("An error occurred")
                .setMessage(error == null ? "" : error)
                .setPositiveButton("End", new FinishDialogListener(this))
                .setCancelable(false)
                .show();
    }
}
