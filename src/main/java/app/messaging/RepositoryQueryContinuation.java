/*
 * Dispatches a resume to one of seven suspend calls chosen by kind. Kinds 0 to 3 call
 * acceptInvite, addEntry, applyChange and buildEntry on a HomebaseRepositoryImpl and wrap a
 * finished result; kind 4 calls MSGRJewelNotificationsGraphqlUtil.fetchNotifications, kind 5 calls
 * emit on the OTMSQuickReplyListDataSource filter type, and any other kind calls onCallStart on
 * the WarpMessengerPluginImplementation listener type, these three returning the callee's value
 * directly. storeResult runs before the switch, so the resumed value and label mark are in place
 * before any call sees this continuation.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.inbox.jewel.data.fetch.MSGRJewelNotificationsGraphqlUtil;
import com.facebook.messaging.msys.thread.quickreply.datasource.OTMSQuickReplyListDataSource$startMailboxObserver$1$invokeSuspend$$inlined$filter$1$2;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation$callStateListener$2$1;

import dalvik.annotation.optimization.NeverInline;

public final class RepositoryQueryContinuation extends ContinuationImpl {
    public int intSlot;
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Its runtime type has to match kind: the repository for 0 to 3, and the three other types for
     * 4, 5 and the rest.
     */
    public final Object receiver;

    @NeverInline
    public RepositoryQueryContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Saves the resumed value in result and sets the top bit of label; shared by every branch of
     * invokeSuspend.
     */
    public static void storeResult(Object obj, RepositoryQueryContinuation continuation) {
        continuation.result = obj;
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        storeResult(obj, this);
        Object target = this.receiver;
        Object value;
        switch (kind) {
            case 0:
                value = ((HomebaseRepositoryImpl) target).acceptInvite(null, null, this);
                // A finished value is wrapped; COROUTINE_SUSPENDED breaks out and is returned
                // unwrapped at the end.
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 1:
                value = ((HomebaseRepositoryImpl) target).addEntry(null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 2:
                value = ((HomebaseRepositoryImpl) target).applyChange(null, null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 3:
                value = ((HomebaseRepositoryImpl) target).buildEntry(null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 4:
                return ((MSGRJewelNotificationsGraphqlUtil) target).fetchNotifications(null, null, this);
            case 5:
                return ((OTMSQuickReplyListDataSource$startMailboxObserver$1$invokeSuspend$$inlined$filter$1$2) target).emit(null, this);
            // Kind 6 and any larger or negative kind land here.
            default:
                return ((WarpMessengerPluginImplementation$callStateListener$2$1) target).onCallStart(null, null, this);
        }
        return value;
    }
}
