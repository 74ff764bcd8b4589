/*
 * Gathers what a bump menu item needs. The constructor stores the caller's context, session,
 * thread summary and inbox item, then fetches four ServiceLocator7 references from separate static
 * sources. Every field is final, so all of them are fixed once construction finishes.
 */
package com.facebook.messaging.communitymessaging.plugins.bumpedthreads.bumpmenuitem;

import app.messaging.BooleanUtils2;
import app.messaging.MessagingUtils;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ViewHelpers2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class BumpMenuItemImplementation {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;
    public final InboxTrackableItem item;
    public final ServiceLocator7 bumpEligibilityProvider;
    public final ServiceLocator7 bumpStateProvider;
    public final ServiceLocator7 bumpActionProvider;
    public final ServiceLocator7 bumpLoggerProvider;

    public BumpMenuItemImplementation(Context context, FbUserSession fbUserSession, InboxTrackableItem inboxTrackableItem, ThreadSummary threadSummary) {
        // Only context, thread summary and session are handed to BooleanUtils2.checkNotNull,
        // before any field is set; the inbox item is stored without being passed to it.
        BooleanUtils2.checkNotNull(context, threadSummary, fbUserSession);
        this.context = context;
        this.threadSummary = threadSummary;
        this.item = inboxTrackableItem;
        this.userSession = fbUserSession;
        // Three providers come from dedicated getters and one from a keyed lookup, each called
        // once per construction.
        this.bumpStateProvider = MessagingUtils.getFeature16409();
        this.bumpActionProvider = ViewHelpers2.getSecondaryProvider();
        this.bumpEligibilityProvider = ProviderFactory2.get(114864);
        this.bumpLoggerProvider = MessagingUtils.getFeature82965();
    }
}
