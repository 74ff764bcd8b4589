/*
 * Reacts to a loaded message list by finding where a reply's source message is. It reads the
 * reply-source metadata from the given message. When that metadata's status differs from
 * IntConstants.FIRST, it parses the source id as a number and asks the mailbox to load the
 * messages around it. That load gets a callback holding the message and a weak reference back to
 * this handler. Otherwise it checks whether the message sorts at or after the last loaded item: if
 * so it publishes a ReplySourceState to the dispatcher, else it binds the message and reports its
 * id to the listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

/** Handles loading the reply source message for a reply. */
public final class MessageReplySourceHandler implements ListCallback {
    public final FbUserSession session;
    public final MessageIdListener listener;
    /**
     * Receives a ReplySourceState when the reply source already lies within the loaded items.
     */
    public final WeakValueHolder dispatcher;
    /**
     * Opened through ServiceLocator7.ensureOpen before each vicinity load is started.
     */
    public final ServiceLocator7 featureRef;

    @NeverInline
    public MessageReplySourceHandler(FbUserSession session, MessageIdListener listener, WeakValueHolder dispatcher) {
        Preconditions2.checkArgNotNull(listener, 1);
        Preconditions2.checkArgNotNull(dispatcher, 2);
        this.session = session;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.featureRef = ProviderFactory2.of(232046);
    }

    @Override
    public final void onListLoaded(MessageThreadInfo list, List items) {
        Preconditions2.requireNotNull(list);
        Preconditions2.requireNonNull(items);

        ReplySourceKey key = ReplySourceKey.INSTANCE;
        // Missing reply-source metadata is treated as an error, not as a case to skip.
        MessageMetadata3 replyMeta = list.findByKey(key);
        if (replyMeta == null) {
            throw Errors.missingValueError();
        }

        Integer status = ((ReplySourceMetadata) replyMeta).status;
        Integer first = IntConstants.FIRST;
        if (status != first) {
            MessageMetadata3 replyInfoMeta = list.findByKey(key);
            if (replyInfoMeta == null) {
                throw Errors.missingValueError();
            }

            // A source id that does not parse as a number skips the load, and the method still
            // returns without notifying the listener or the dispatcher.
            Long msgTimestamp = LongParser.parseNumber(((ReplySourceMetadata) replyInfoMeta).sourceId);
            if (msgTimestamp != null) {
                long ts = msgTimestamp.longValue();

                MailboxFeature mb = (MailboxFeature) ServiceLocator4.getService(this.session, 65573);
                ServiceLocator7.ensureOpen(this.featureRef);
                PrivacyContext pc = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null,
                        "FBLegacyBroker");
                Preconditions2.checkNotNull(pc);

                ReplySourceCallback callback = new ReplySourceCallback();
                callback.message = list;
                // The weak reference keeps the pending mailbox load from holding this handler
                // alive.
                callback.handlerRef = CoroutineErrors.createWeakRef(this);

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MailboxApiHandle api = mb.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxCallbackFuture future = new MailboxCallbackFuture(api);

                // The task is registered under the operation name before the callback is attached.
                // The returned code goes both into the op and into finishLoad.
                int opCode = CancellableTask.create(future, "loadMessageReplySourceVicinity");
                future.setCallback(callback);

                LoadReplySourceOp op = new LoadReplySourceOp(opCode, 0, ts, future, pc, mb);

                CoroutineErrors.finishLoad(BooleanUtils2.createPendingFuture(future, api, op), opCode);
            }
            return;
        }

        if (!items.isEmpty()) {
            MessageThreadInfo lastMessage = ((FilterItemInput) (MessageListItem) ListUtils2.last(items)).message;
            // A result of zero or more means the message orders at or after the last item, equal
            // position included. The state is then set with its flag false instead of notifying
            // the listener.
            if (MessageOrderComparator.INSTANCE.compare(list, lastMessage) >= 0) {
                WeakValueHolder holder = this.dispatcher;
                String id = list.getId();
                String name = list.getName();
                holder.setValue(new ReplySourceState(first, id, name, false));
                return;
            }
        }

        // Reached when items is empty or when the message orders before the last loaded item.
        BindingChecks.bind(list, this.dispatcher, list.getId());
        this.listener.onString(list.getId());
    }
}
