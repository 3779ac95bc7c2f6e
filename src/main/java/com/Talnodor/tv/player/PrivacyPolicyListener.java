package com.Talnodor.tv.player;

import android.view.View;

/**
 * Click handler that shows a privacy policy text in a dialog built from HomeActivity's shared
 * dialogBuilder. Because that builder is shared, the title, message, button and cancel settings
 * made here stay on it for any later create call elsewhere. Each click creates and shows a fresh
 * dialog from the builder. setPositiveButton replaces any listener set earlier, and cancel is
 * disabled, so DONE is the way to close the dialog.
 */
class PrivacyPolicyListener implements View.OnClickListener {
    final HomeActivity activity;

    PrivacyPolicyListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogBuilder.setTitle("Privacy Policy");
        activity.dialogBuilder.setMessage("This privacy policy covers the use of the 'URL VIDEO PLAYER for Android', 'URL VIDEO PLAYER for WinRT' and 'URL VIDEO PLAYER for iOS' / 'URL VIDEO PLAYER for tvOS' applications.\nIt may not be applicable to other software produced or released by URL VIDEO PLAYER.\n\nURL VIDEO PLAYER does not collect any statistics, personal information, or analytics from our users, other than built in mechanisms that are present for all the mobile or embedded applications in their respective main distribution channels.\n\nThe mobile or embedded versions of 'URL VIDEO PLAYER' do allow for videos to be played via various network transports. Cookies are not stored at any point. Authentication credentials can be stored optionally on the user's local device upon the user's explicit request. On iOS and tvOS, authentication credentials can be shared across devices using proprietary encryption mechanisms provided by the host operating system, dubbed iCloud Keychain. URL VIDEO PLAYER does not have access to any information stored within.");
        activity.dialogBuilder.setPositiveButton("DONE!", new PrivacyDialogOkListener(this));
        activity.dialogBuilder.setCancelable(false);
        // create is called on each click, so repeated clicks give separate dialogs rather than
        // reusing one.
        activity.dialogBuilder.create().show();
    }
}
