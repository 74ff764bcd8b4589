/*
 * Keeps the context, session, thread key and banner handler for the replies top banner, plus two
 * mutable flags for dismissal and visibility.
 */
package com.facebook.messaging.publicchats.plugins.threadview.repliestopbanner;

import app.messaging.BannerActionHandler;
import app.messaging.MessagingUtils2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class RepliesTopBannerImplementation {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final BannerActionHandler bannerRenderer;
    /**
     * Both flags are non-final and default to false; the constructor never sets them, so they
     * change only when other code writes them.
     */
    public boolean wasBannerDismissed;
    public boolean isBannerVisible;

    public RepliesTopBannerImplementation(Context context, FbUserSession userSession, ThreadKey threadKey, BannerActionHandler bannerRenderer) {
        // All four arguments are checked together before any field is assigned.
        MessagingUtils2.checkFourNotNull(context, userSession, threadKey, bannerRenderer);
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.bannerRenderer = bannerRenderer;
    }
}
