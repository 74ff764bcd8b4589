/*
 * Captures one E2EE message's ids, payload bytes, thread, sender and timestamp, then, when called
 * with a thread key, a long and a string, launches the dispatcher's notification coroutine with
 * both the captured and the passed values.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.modularsync.E2eeAppLayerNotificationDispatcher$dispatch$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class E2eeNotificationLambda extends LambdaBase implements Function3 {
    public final long senderId;
    public final ParsedPayload parsedPayload;
    public final long threadFbid;
    public final E2eeDispatcher dispatcher;
    public final String payloadOfflineThreadingId;
    public final String messageId;
    public final long timestampMs;
    public final byte[] serializedPayload;

    /**
     * Parameter order differs from field order, and the three longs come last.
     */
    public E2eeNotificationLambda(E2eeDispatcher dispatcher, ParsedPayload parsedPayload, String messageId,
            String payloadOfflineThreadingId, byte[] serializedPayload, long threadFbid, long senderId, long timestampMs) {
        super(3);
        this.dispatcher = dispatcher;
        this.threadFbid = threadFbid;
        this.senderId = senderId;
        this.messageId = messageId;
        this.payloadOfflineThreadingId = payloadOfflineThreadingId;
        this.timestampMs = timestampMs;
        this.parsedPayload = parsedPayload;
        this.serializedPayload = serializedPayload;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        ThreadKey threadKey = (ThreadKey) first;
        // The long from second is passed to the coroutine as its last argument.
        long longArg = CollectionFactory.toLong(second);
        String stringArg = (String) third;
        Preconditions2.checkNotNull(threadKey);
        Preconditions2.checkNotNullArg(stringArg);
        // The scope is read from the dispatcher's lazy holder, and the source from its flow
        // provider, on every call.
        CoroutineScope3 scope = (CoroutineScope3) this.dispatcher.scopeLazy.getValue();
        CallEventSource source = ((FlowProvider) ServiceLocator7.resolve(this.dispatcher.flowProvider)).getSource();
        // The launch combines the source, a coroutine body carrying every captured field, and the
        // scope; null fills the one slot that is given no value.
        CoroutineLauncher2.launch(source,
                new E2eeAppLayerNotificationDispatcher$dispatch$1$1(threadKey, this.dispatcher, this.parsedPayload, this.messageId,
                        this.payloadOfflineThreadingId, stringArg, null, this.serializedPayload, this.threadFbid, this.senderId,
                        this.timestampMs, longArg),
                scope);
        return Unit.INSTANCE;
    }
}
