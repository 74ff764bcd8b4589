/*
 * The media picker's quick-promotion call-to-action handler for the Moments NUX: the plugin is
 * made for one thread, in one session, with the fragment manager its NUX is shown through.
 */
package com.facebook.messaging.photobucket.plugins.mediapickerctahandler;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MomentsNuxQpCtaHandler {
    public final FragmentManager fragmentManager;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public MomentsNuxQpCtaHandler(FragmentManager fragmentManager, FbUserSession userSession, ThreadKey threadKey) {
        this.fragmentManager = fragmentManager;
        this.userSession = userSession;
        this.threadKey = threadKey;
    }
}
