/*
 * Three separate callbacks share this class, chosen by $t. With 0 it completes a pending operation
 * once: it clears the pending key and handle while they still match, then dispatches the result.
 * With 1 it reads reply and read permissions and an attachment URI from a thread snapshot and
 * stores the flags in PermissionFetcher's static maps. It then refreshes or logs the reply count
 * pill when an id is given and passes the values to a Function3. With any other $t it fills an
 * analytics event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateCallback extends Lambda implements Function1 {
    /**
     * owner, key, source and target change meaning with $t, so each case casts them differently.
     */
    public final int $t;
    public final Object owner;
    public final String key;
    public final Object source;
    public final Object target;

    @NeverInline
    public StateUpdateCallback(Object source, Object owner, Object target, String key, int t) {
        super(1);
        this.$t = t;
        this.owner = owner;
        this.key = key;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // $t selects which of the merged callbacks this instance runs
        switch (this.$t) {
            case 0: {
                Preconditions2.checkNotNullAt(obj, 0);
                AtomicBoolean completed = (AtomicBoolean) this.source;
                boolean cleared = false;
                // The first claimant does the work, and the result is dispatched only if
                // pendingKey still equals key. A result for a request that has since been replaced
                // is dropped.
                if (ProviderFactory.tryClaim(completed)) {
                    PendingState pendingState = (PendingState) this.owner;
                    Object lock = pendingState.lock;
                    String expectedKey = this.key;
                    synchronized (lock) {
                        if (Preconditions2.areEqual(pendingState.pendingKey, expectedKey)) {
                            pendingState.pendingKey = null;
                            pendingState.pendingHandle = null;
                            cleared = true;
                        }
                    }
                    if (cleared) {
                        ResultWrapper.dispatchResult(this.target, obj);
                    }
                }
                break;
            }
            case 1: {
                ThreadSnapshot threadSummary = (ThreadSnapshot) obj;
                String uri = null;
                // A null snapshot and a snapshot without flags both give canReply and canRead
                // false.
                ThreadFlags flags = threadSummary != null ? threadSummary.getFlags() : null;
                boolean canReply;
                boolean canRead;
                if (flags != null) {
                    canReply = flags.canReply();
                    canRead = flags.canRead();
                } else {
                    canReply = false;
                    canRead = false;
                }
                if (threadSummary != null) {
                    AttachmentInfo attachmentInfo = threadSummary.getAttachmentInfo();
                    if (attachmentInfo != null) {
                        UriHolder uriHolder = attachmentInfo.getUriHolder();
                        if (uriHolder != null) {
                            uri = uriHolder.getUri();
                        }
                    }
                }
                AbstractMap replyStates = PermissionFetcher.replyStates;
                String threadId = this.key;
                Boolean canReplyValue = canReply;
                // The maps are static and written on every call, so the latest result for a thread
                // id overwrites the earlier one.
                replyStates.put(threadId, canReplyValue);
                AbstractMap readStates = PermissionFetcher.readStates;
                Boolean canReadValue = canRead;
                readStates.put(threadId, canReadValue);
                // A null owner skips all pill work; the Function3 below is still invoked.
                Number number = (Number) this.owner;
                if (number != null) {
                    // Without flags the pill is refreshed with mode ZERO. With flags it is only
                    // logged, and only when shouldLogRequest permits.
                    if (flags == null) {
                        ChannelReplyCountPill channelReplyCountPill = ChannelReplyCountPill.INSTANCE;
                        FbUserSession session = (FbUserSession) this.target;
                        long longValue = number.longValue();
                        channelReplyCountPill.refresh(session, LazyMode.ZERO, longValue);
                    } else {
                        String tag = ChannelReplyCountPill.LOG_TAG;
                        FbUserSession session = (FbUserSession) this.target;
                        long longValue = number.longValue();
                        Preconditions2.checkNotNullAt(session, 0);
                        if (ChannelReplyCountPill.shouldLogRequest(session, LazyMode.ONE, "", longValue)) {
                            LoggingPoint loggingPoint = LoggingPoint.REPLY;
                            Long id = longValue;
                            Pair2 pair = InternalHelpers.createStringPair("can_read_replies", canRead);
                            ChannelReplyCountPill.logRequest(loggingPoint, session, id, AnimationUtils2.mapWith("can_reply", String.valueOf(canReply), pair), 436, 2, 16);
                        }
                    }
                }
                ((Function3) this.source).invoke(canReadValue, canReplyValue, uri);
                break;
            }
            default: {
                // Any $t other than 0 and 1 lands here and returns the event itself rather than
                // Unit.
                AnalyticsLogger5 logEvent = (AnalyticsLogger5) obj;
                logEvent.putString("session_id", ((ChatSessionHelper) this.owner).uniqueId);
                logEvent.putType(ProductTypeMapper.map(this.key), "product_type");
                logEvent.putPayload((LogParams2) this.source, "event_payload");
                logEvent.putAll((Map) this.target);
                return logEvent;
            }
        }
        return Unit.INSTANCE;
    }
}
