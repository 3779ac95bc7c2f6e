/*
 * Handles the connect button on XtremeLinkActivity. Unless the stored "check" preference equals
 * "oui", it starts an asynchronous interstitial load whose result only lands in
 * InterstitialLoadCallback and does not gate anything below. It then checks the server, user name
 * and password inputs in that order. When all three are filled, it builds a playlist URL from
 * them, shows it in linkText and copies it to the clipboard.
 */
package com.Talnodor.tv.player;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class ConnectClickListener implements View.OnClickListener {

    final XtremeLinkActivity activity;

    ConnectClickListener(XtremeLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        if (!activity.prefs.getString("check", "").equals("oui")) {
            // An interstitial is requested with this callback (the stand-in never fills)
            InterstitialAd.load(activity, "ca-".concat("app-".concat("pub-".concat("0000000000000000".concat("/0000000000")))),
                    new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        }
        // Checks stop at the first empty field, so one message is shown per click. Input is
        // compared only with the empty string, so a field holding just spaces counts as filled.
        if (activity.serverInput.getText().toString().equals("")) {
            ErrorToaster.showMessage(activity.getApplicationContext(), "ادخل URL_PORT");
        } else {
            if (activity.userNameInput.getText().toString().equals("")) {
                ErrorToaster.showMessage(activity.getApplicationContext(), "ادخل USER NAME ");
            } else {
                if (activity.passwordInput.getText().toString().equals("")) {
                    ErrorToaster.showMessage(activity.getApplicationContext(), "ادخل PASSWORD ");
                } else {
                    activity.linkText.setVisibility(View.VISIBLE);
                    activity.linkText.setText(activity.serverInput.getText().toString().concat("/get.php?username=".concat(activity.userNameInput.getText().toString().concat("&password=".concat(activity.passwordInput.getText().toString().concat("&type=m3u_plus&output=mpegts"))))));
                    ((ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",activity.serverInput.getText().toString().concat("/get.php?username=".concat(activity.userNameInput.getText().toString().concat("&password=".concat(activity.passwordInput.getText().toString().concat("&type=m3u_plus&output=mpegts")))))));
                }
            }
        }

    }
}
