/*
 * Holder for the user session and component context of a null-state item view, with no logic.
 */
package com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstateviewbinder;

import app.messaging.ComponentContext;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxSubtabsNullStateItemViewBinderImplementation {
   public FbUserSession userSession;
   public ComponentContext viewContext;
}
