/*
 * The inbox menu item of the Platypus toggle for one thread: PlatypusToggleItemFactory fills in the
 * user session, the context, the thread's summary and the handle on the toggle's runner.
 */
package com.facebook.messaging.msys.thread.plugins.platypustoggle.platypustoggleinboxmenuitem;

import android.content.Context;

import app.messaging.ServiceLocator7;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class PlatypusToggleInboxMenuItem {
    public FbUserSession userSession;
    public Context context;
    public ThreadSummary summary;
    public ServiceLocator7 provider;
}
