/*
 * Redeems 10000 points on AdsActivity. If the "sp" balance is high enough, it deducts them, sets
 * statusText and the "check" preference to "oui", hides the ad-related views and shows adLayout.
 * Otherwise a message asks for more points.
 */
package com.Talnodor.tv.player;

import android.view.View;

class PointsClickListener implements View.OnClickListener {

    final AdsActivity activity;

    PointsClickListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // The balance passes as exactly "10000" or anything parsing above 10000.0. Example:
        // "10000.0" fails both tests, and "12500" passes and leaves "2500".
        if (!activity.prefs.getString("sp", "").equals("10000") && !(10000.0 < Double.parseDouble(activity.prefs.getString("sp", "")))) {
            ErrorToaster.showMessage(activity.getApplicationContext(), "قم بجمع 10000 نقطة للحصول على النسخة المدفوعة");
        } else {
            activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(activity.prefs.getString("sp", "")) - 10000.0))).commit();
            activity.counterText.setText(activity.prefs.getString("sp", ""));
            activity.statusText = "oui";
            // "oui" in "check" is the value ConnectClickListener tests to skip its interstitial
            // load.
            activity.checkPrefs.edit().putString("check", "oui").commit();
            activity.bottomLayout.setVisibility(View.GONE);
            activity.adContainer.setVisibility(View.GONE);
            activity.panelLayout.setVisibility(View.GONE);
            activity.infoText.setVisibility(View.GONE);
            activity.versionText.setVisibility(View.GONE);
            activity.logoImage.setVisibility(View.GONE);
            activity.adLayout.setVisibility(View.VISIBLE);
            ErrorToaster.showMessage(activity.getApplicationContext(), "تم تفعيل النسخة الاحترافية");
        }
    }
}
