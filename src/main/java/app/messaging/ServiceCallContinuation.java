/*
 * Holds resume state for one of eight suspending calls, chosen by caseIndex and made on the stored
 * receiver. When resumed, invokeSuspend records the value and flags the label through setResult,
 * then calls the same method again with null arguments and this continuation. It returns whatever
 * that call returns. Indexes 0 to 6 map to fixed calls, and any other index reads the purchase
 * snapshot.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.logging.consistency.ThreadDeltaConsistencyLogger;
import com.facebook.messaging.peopletab.performance.PeopleTabTTRCLogger;
import com.facebook.payments.dcp.xapp.cache.prefetch.IapPrefetchCache;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;
import com.facebook.payments.dcp.xapp.controller.init.IapSyncController;
import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader;
import com.facebook.payments.dcp.xapp.controller.purchase.ConsumePurchaseController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import kotlin.KotlinVersion.Companion;
import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends ContinuationImpl {
    /**
     * The low bits hold the callee's resume point; setResult sets the sign bit, which in the
     * Kotlin coroutine convention marks a resumption rather than a new call.
     */
    public int label;
    public Object first;
    public Object second;
    public final int caseIndex;
    /**
     * Latest resumed value, written before the method is called again.
     */
    public Object result;
    public final Object receiver;

    public ServiceCallContinuation(Object target, Continuation continuation, int index) {
        caseIndex = index;
        receiver = target;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int n = caseIndex;
        // Must run before the call below, so the callee already sees the stored result and the
        // flagged label.
        setResult(o, this);
        switch (n) {
            case 1: {
                // The other arguments are null on this call; this continuation is the only state
                // passed.
                return ((PeopleTabTTRCLogger) this.receiver).recordTtrc(null, this, null);
            }
            case 0: {
                return ThreadDeltaConsistencyLogger.initiateConsistencyCheck((ThreadDeltaConsistencyLogger) this.receiver, null, this);
            }
            case 6: {
                return ((ConsumePurchaseController) this.receiver).consume(null, null, this);
            }
            case 2: {
                return ((IapPrefetchCache.Companion) this.receiver).prefetch(null, null, this);
            }
            case 3: {
                return ((IapSessionContextController) this.receiver).syncSession(null, this);
            }
            case 4: {
                return ((IapSyncController) this.receiver).sync(null, this);
            }
            // Covers every index not listed, including out-of-range values.
            default: {
                return IapPurchaseController.readPurchaseSnapshot((IapPurchaseController) this.receiver, this);
            }
            case 5: {
                return ((DcpProductDetailsLoader) this.receiver).loadDetails(null, this);
            }
        }
    }

    // Stores the resumed value and flags the continuation as resumed.
    public static void setResult(final Object result, final ServiceCallContinuation serviceCallContinuation) {
        serviceCallContinuation.result = result;
        serviceCallContinuation.label |= Integer.MIN_VALUE;
    }
}
