/*
 * Spends two points from the "sp" preference to open the download link held in
 * DownloadAflamActivity. The "videos" extra selects how it is opened: either a plain ACTION_VIEW,
 * or an explicit component in the first of three downloader packages found installed. If none is
 * installed, the points are refunded and a dialog is built with IdmInstallListener and
 * CancelDialogListener. Points are deducted before the link is launched, and the refund happens
 * only on that final fallback.
 */
package com.Talnodor.tv.player;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    final DownloadAflamActivity activity;

    DownloadClickListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // The branch is chosen by the exact value "aflam". Any other value goes to the downloader
        // path, and a missing extra makes getStringExtra return null, so this equals call throws
        // NullPointerException.
        if (activity.getIntent().getStringExtra("videos").equals("aflam")) {
            // The gate passes if "sp" is exactly "2" or parses above 2.0; the string test comes
            // first, so "2" is never parsed. Examples: "1" fails, "3.5" passes, and "2.0" fails
            // both tests. An empty or non-numeric value reaches parseDouble and throws
            // NumberFormatException.
            if (!activity.prefs.getString("sp", "").equals("2") && !(2.0 < Double.parseDouble(activity.prefs.getString("sp", "")))) {
                ErrorToaster.showMessage(activity.getApplicationContext(), "يجب تجميع 2 نقاط لمواصلة عملية التحميل ");
            } else {
                // Two points are taken and the rest truncated to a long, so "7" becomes "5".
                activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(activity.prefs.getString("sp", "")) - 2.0))).commit();
                activity.counterText.setText(activity.prefs.getString("sp", ""));
                // These setters change activity.intent in place, so anything set on that same
                // object before, such as a package, component or extras, goes along with this
                // launch.
                activity.intent.setAction(Intent.ACTION_VIEW);
                activity.intent.setData(Uri.parse(activity.downloadLinkText.getText().toString()));
                activity.startActivity(activity.intent);
            }
        } else {
            if (!activity.prefs.getString("sp", "").equals("2") && !(2.0 < Double.parseDouble(activity.prefs.getString("sp", "")))) {
                ErrorToaster.showMessage(activity.getApplicationContext(), "يجب تجميع 2 نقاط لمواصلة عملية التحميل ");
            } else {
                // The deduction matches the other branch: "3.5" leaves "1". It is committed before
                // any downloader lookup.
                activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(activity.prefs.getString("sp", "")) - 2.0))).commit();
                activity.counterText.setText(activity.prefs.getString("sp", ""));
                activity.intent.setAction(Intent.ACTION_VIEW);
                // These extras hand the target app the title as a file name and a flag; nothing
                // here reads them back.
                activity.intent.putExtra("extra_filename", activity.titleText.getText().toString());
                activity.intent.putExtra("hide_browser_option", true);
                PackageManager manager = activity.getPackageManager();
                {
                    // Three package names are probed in order through nested NameNotFoundException
                    // handlers. The first one whose getPackageInfo succeeds is targeted with an
                    // explicit component, and the class name is the same in all three.
                    try {
                        manager.getPackageInfo(
                                "idm.internet.download.manager.plus", PackageManager.GET_ACTIVITIES);
                        {
                            activity.intent.setPackage("idm.internet.download.manager.plus");
                            activity.intent.setComponent(new ComponentName("idm.internet.download.manager.plus",
                                    "idm.internet.download.manager.Downloader"));
                            activity.intent.setData(Uri.parse(activity.downloadLinkText.getText().toString()));
                            activity.startActivity(activity.intent);
                        }
                    } catch(PackageManager.NameNotFoundException e) {
                        try {
                            manager.getPackageInfo(
                                    "idm.internet.download.manager", PackageManager.GET_ACTIVITIES);
                            {
                                activity.intent.setPackage("idm.internet.download.manager");
                                activity.intent.setComponent(new ComponentName("idm.internet.download.manager",
                                        "idm.internet.download.manager.Downloader"));
                                activity.intent.setData(Uri.parse(activity.downloadLinkText.getText().toString()));
                                activity.startActivity(activity.intent);
                            }
                        } catch(PackageManager.NameNotFoundException f) {
                            // Last probe. If it fails too, control reaches the refund and dialog
                            // below, which never set a package or component.
                            try {
                                manager.getPackageInfo(
                                        "idm.internet.download.manager.adm.lite", PackageManager.GET_ACTIVITIES);
                                {
                                    activity.intent.setPackage("idm.internet.download.manager.adm.lite");
                                    activity.intent.setComponent(new ComponentName("idm.internet.download.manager.adm.lite",
                                            "idm.internet.download.manager.Downloader"));
                                    activity.intent.setData(Uri.parse(activity.downloadLinkText.getText().toString()));
                                    activity.startActivity(activity.intent);
                                }
                            } catch(PackageManager.NameNotFoundException g) {
                                // When none of the three is installed, the two points are given
                                // back and a dialog offers the store page or cancel.
                                activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(activity.prefs.getString("sp", "")) + 2.0))).commit();
                                activity.counterText.setText(activity.prefs.getString("sp", ""));
                                activity.dialogBuilder.setMessage("يجب عليك تحميل تطبيق 1DM لتحميل هذا الفيديو");
                                // IdmInstallListener reuses activity.intent for the store page, so
                                // the extras set above are still on it.
                                activity.dialogBuilder.setPositiveButton("تحميل", new IdmInstallListener(this));
                                activity.dialogBuilder.setNegativeButton("إلغاء", new CancelDialogListener(this));
                                activity.dialogBuilder.create().show();
                            }
                        }
                    }
                }
                
            }
        }
    }
}
