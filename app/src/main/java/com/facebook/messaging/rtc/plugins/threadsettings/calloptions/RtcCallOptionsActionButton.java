/*
 * The call-options action button of thread settings: the thread it is for (context, session, key,
 * summary, user and capabilities) and providers of its title and subtitle; CallOptionsButtonFactory
 * fills it.
 */
package com.facebook.messaging.rtc.plugins.threadsettings.calloptions;

import android.content.Context;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class RtcCallOptionsActionButton {
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public User user;
    public Capabilities capabilities;
    public ServiceLocator7 title;
    public ServiceLocator7 subtitle;
}
