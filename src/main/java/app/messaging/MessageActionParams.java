/*
 * Immutable bundle of everything a message action needs: context, pending sender, session,
 * message, thread, handler, callback, direction flag and timestamp.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class MessageActionParams {
    public final Context context;
    public final PendingMessageSender pendingSender;
    public final FbUserSession userSession;
    public final Message message;
    public final ThreadSummary thread;
    public final MessageActionHandler messageActionHandler;
    public final ThreadSettingsMessageSender callback;
    public final boolean isOutgoing;
    public final long timestampMs;

    /**
     * The argument order differs from the field order: callback comes before handler, and
     * timestampMs comes before isOutgoing. Those pairs have different types, so swapping them
     * fails to compile. No argument is checked for null; each is stored as given.
     */
    public MessageActionParams(Context context, PendingMessageSender pendingSender, FbUserSession session, Message message, ThreadSummary thread, ThreadSettingsMessageSender callback, MessageActionHandler handler, long timestampMs, boolean isOutgoing) {
        this.messageActionHandler = handler;
        this.context = context;
        this.message = message;
        this.timestampMs = timestampMs;
        this.pendingSender = pendingSender;
        this.thread = thread;
        this.isOutgoing = isOutgoing;
        this.callback = callback;
        this.userSession = session;
    }
}
