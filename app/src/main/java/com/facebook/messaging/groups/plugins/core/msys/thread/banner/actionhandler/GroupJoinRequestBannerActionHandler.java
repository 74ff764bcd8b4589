/*
 * Holds four public, mutable references: a session, a fragment, a thread key and a dispatcher. It
 * has no constructor or logic, so callers fill and read the fields directly.
 */
package com.facebook.messaging.groups.plugins.core.msys.thread.banner.actionhandler;

import app.messaging.BaseFragment4;
import app.messaging.ThreadActionListener4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class GroupJoinRequestBannerActionHandler {
    public FbUserSession userSession;
    public BaseFragment4 actionListener;
    public ThreadKey threadKey;
    public ThreadActionListener4 dispatcher;
}
