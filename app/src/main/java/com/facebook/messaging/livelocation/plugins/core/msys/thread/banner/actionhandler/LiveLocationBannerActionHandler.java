/*
 * Holds a banner fragment, a user session and a thread key as plain public mutable fields with no
 * behavior of its own.
 */
package com.facebook.messaging.livelocation.plugins.core.msys.thread.banner.actionhandler;

import app.messaging.BaseFragment4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LiveLocationBannerActionHandler {

    public BaseFragment4 banner;
    public FbUserSession userSession;
    public ThreadKey threadKey;
}
