/*
 * Forwards thread lifecycle events for a mailbox-backed thread to MailboxThreadLifecycle: opened,
 * closed, reopened and activity destroyed. Open and reopen both receive the shared holder and a
 * QuickReplyState fetched from the action dispatcher when the event arrives, so those two paths
 * read and update the same holder over the thread's lifetime. Close and destroy need only the
 * session and thread source key. Any event whose code or name does not match falls through to an
 * internal error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class SocialInboxThreadReopenHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher host;
    public final SocialInboxThreadGate params;
    public final FbUserSession userSession;
    public final MailboxThreadSourceKey threadSourceKey;
    public final CounterHolder holder;

    public SocialInboxThreadReopenHandler(SocialInboxThreadGate params, ActionDispatcher host) {
        super();
        // The dispatcher has to be present because both open paths look up QuickReplyState through
        // it.
        Preconditions2.checkNotNullAt(host, 0);
        this.host = host;
        this.params = params;
        userSession = params.userSession;
        threadSourceKey = params.threadSourceKey;
        // Starts at false and is handed to both onOpened and onReopened, which makes it the state
        // those calls share.
        holder = CounterHolder.create(false);
        holder.value = false;
    }

    @Override
    public String getHandlerName() {
        return "SocialInboxThreadReopenPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Dispatch on the hash of the event class name.
        switch (StateUtils.eventCode(lifecycleEvent, eventName)) {
            case -1535388246:
                // The expected name here comes from StringTable rather than a literal, so this
                // case value must stay in step with that entry.
                if (eventName.equals(StringTable.get(58))) {
                    {
                        OnThreadOpenedEvent event = (OnThreadOpenedEvent) lifecycleEvent;
                        FbUserSession session = userSession;
                        MailboxThreadSourceKey key = threadSourceKey;
                        // Looked up on each event rather than cached, so the dispatcher's current
                        // service is the one used.
                        Object alectieService = host.getService(QuickReplyState.class);
                        MailboxThreadLifecycle.onOpened(session, holder, (QuickReplyState) alectieService, event, key);
                        return;
                    }
                }
                break;
            case -1431312761:
                if (eventName.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
                    // Closing does not receive the holder, so whatever open or reopen stored in it
                    // is still there at a later reopen.
                    MailboxThreadLifecycle.onClosed(userSession, threadSourceKey);
                    return;
                }
                break;
            case 281689866:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
                    MailboxThreadLifecycle.onDestroyed(userSession, threadSourceKey);
                    return;
                }
                break;
            case 811753303:
                if (eventName.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent")) {
                    {
                        OnThreadReopenedEvent event = (OnThreadReopenedEvent) lifecycleEvent;
                        FbUserSession session = userSession;
                        MailboxThreadSourceKey key = threadSourceKey;
                        Object alectieService = host.getService(QuickReplyState.class);
                        MailboxThreadLifecycle.onReopened(session, holder, (QuickReplyState) alectieService, event, key);
                        return;
                    }
                }
                break;
        }

        // Reached when no case matched, or when a code matched but the name did not.
        throw TraceUtils.internalEventError(eventName);
    }
}
