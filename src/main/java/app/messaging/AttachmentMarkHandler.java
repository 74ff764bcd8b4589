/*
 * Records attachment clicked and viewed marks for a thread. For threads that are not
 * advanced-crypto, a click removes the item from the mark store and a view does nothing.
 * Advanced-crypto threads go through markAttachment, which either sends the mark through
 * AttachmentMarkSender or passes the parsed numeric id to the supplied callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class AttachmentMarkHandler {
    public final FbUserSession session;
    public final ServiceLocator7 markStoreRef;
    public final ServiceLocator7 mailboxRef;
    public final ServiceLocator7 threadStoreRef;
    public final ServiceLocator7 executorRef;

    public AttachmentMarkHandler(FbUserSession session) {
        Preconditions2.checkArgNotNull(session, 0);
        this.session = session;
        this.markStoreRef = ServiceLocator4.getLazy(session, 66113);
        this.mailboxRef = ServiceLocator4.getLazy(session, 65573);
        this.threadStoreRef = ServiceLocator4.getLazy(session, 116103);
        this.executorRef = ProviderFactory2.of(16441);
    }

    /**
     * The sender is used only when isPendingId accepts the id and the reactions gate is enabled
     * for the thread. Otherwise the id is parsed and, if numeric, given to the callback; for
     * example id "123" with the gate off invokes it with 123L.
     */
    public static final void markAttachment(AttachmentMarkHandler handler, ThreadKey threadKey,
                                            String messageId, String analyticsEvent, Function1 errorCallback) {
        if (!AttachmentMarkSender.INSTANCE.isPendingId(messageId) || !((ThreadReactionsGate)
                ServiceLocator7.resolve(handler.threadStoreRef)).isEnabledFor(threadKey)) {
            Long msgId = LongParser.parseNumber(messageId);
            if (msgId == null) {
                return;
            }
            errorCallback.invoke(msgId);
        } else {
            AttachmentMarkSender.sendAttachmentMark(
                    handler.session,
                    threadKey,
                    messageId,
                    analyticsEvent,
                    ServiceLocator7.create(handler.executorRef),
                    ClickHandlerFactory.create(errorCallback, 39)
            );
        }
    }


    public final void markClicked(ThreadKey threadKey, String messageId) {
        // Null or empty ids and a null thread key are ignored.
        if (messageId == null || messageId.length() == 0 || threadKey == null) {
            return;
        }

        if (!threadKey.isAdvancedCrypto()) {
            ServiceLocator7 itemMailboxRef = this.markStoreRef;
            Object ref = ServiceLocator7.resolve(itemMailboxRef);
            ((ItemMailboxFeature) ref).removeItem(messageId, threadKey.getMsysId());
            return;
        }

        markAttachment(this, threadKey, messageId, "attachment_mark_clicked", new AttachmentMarkCallback(this, 5));
    }


    public final void markViewed(ThreadKey threadKey, String messageId) {
        if (messageId == null || messageId.length() == 0 || threadKey == null) {
            return;
        }

        if (!threadKey.isAdvancedCrypto()) {
            return;
        }

        markAttachment(this, threadKey, messageId, "attachment_mark_viewed", new AttachmentMarkCallback(this, 6));
    }
}
