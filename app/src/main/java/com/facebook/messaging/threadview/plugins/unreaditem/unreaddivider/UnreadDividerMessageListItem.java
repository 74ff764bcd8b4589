/*
 * Immutable record of a divider state, a user session and a thread summary for an unread-divider
 * list item.
 */
package com.facebook.messaging.threadview.plugins.unreaditem.unreaddivider;

import app.messaging.DividerState;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class UnreadDividerMessageListItem {
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;
    public final DividerState dividerState;

    public UnreadDividerMessageListItem(DividerState dividerState, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        // Only the session and the divider state go through Preconditions2.checkNotNullParameter;
        // the thread summary is stored unchecked.
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        Preconditions2.checkNotNullParameter(dividerState, 2);
        this.userSession = fbUserSession;
        this.threadSummary = threadSummary;
        this.dividerState = dividerState;
    }
}
