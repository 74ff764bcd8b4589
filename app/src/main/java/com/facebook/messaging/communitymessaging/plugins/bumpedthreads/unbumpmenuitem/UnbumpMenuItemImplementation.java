/*
 * Holds the state an unbump menu item works with: a context, a user session, a thread summary, an
 * inbox item, a ThreadRowContext and four ServiceLocator7 references. No constructor is declared,
 * so every public field starts null and must be assigned by callers before use.
 */
package com.facebook.messaging.communitymessaging.plugins.bumpedthreads.unbumpmenuitem;

import app.messaging.ThreadRowContext;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class UnbumpMenuItemImplementation {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public ServiceLocator7 unbumpEligibilityProvider;
    public ServiceLocator7 unbumpStateProvider;
    public ServiceLocator7 unbumpActionProvider;
    public ServiceLocator7 unbumpLoggerProvider;
    public ThreadRowContext bumpHandler;
    public InboxTrackableItem item;
}
