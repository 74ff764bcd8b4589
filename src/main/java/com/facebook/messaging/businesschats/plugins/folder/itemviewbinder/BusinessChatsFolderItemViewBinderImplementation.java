/*
 * Holds a context, user session, component scope, view holder factory, item tracker and thread
 * view listener in public mutable fields; it has no methods or checks, so any of them may still be
 * null when read.
 */
package com.facebook.messaging.businesschats.plugins.folder.itemviewbinder;

import app.messaging.ComponentScope;
import X.ItemTracker2;
import app.messaging.ThreadViewListener2;
import X._1Vl;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BusinessChatsFolderItemViewBinderImplementation {
    public Context context;
    public FbUserSession userSession;
    public ComponentScope itemConfig;
    public _1Vl viewHolderFactory;
    public ItemTracker2 itemRenderer;
    public ThreadViewListener2 itemState;
}
