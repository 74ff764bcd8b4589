/*
 * Holds two three-argument suspend lambdas, chosen by variant. Variant 1 loads a consumption
 * record for a quicksnap item through the repository, publishes it in a shared ObjectRef and
 * records it against a consumption manager. Variant 0 turns a thread summary's capabilities, an
 * optional override and channel access into QuicksnapVectorParams, or returns null when the
 * summary or its capabilities are missing. invoke copies owner and target into a fresh instance
 * holding the two arguments and runs it immediately.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

// Two suspend lambdas share this class; variant selects which body runs
public final class QuicksnapConsumptionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point. Only variant 1 suspends, and it is the only one that uses the value 1.
     */
    public int label;
    public Object primary;
    public Object secondary;
    public final int variant;
    /**
     * owner is the consumption repository used by variant 1. target is the ObjectRef that receives
     * the record in variant 1, and the holder used to look up ChannelAccess in variant 0.
     */
    public final Object owner;
    public final Object target;

    public QuicksnapConsumptionCoroutine(Object target, Object owner, Continuation completion, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
        super(3, completion);
    }

    @Override
    public Object invoke(Object first, Object second, Object completionArg) {
        int kind = variant;
        Continuation completion = (Continuation) completionArg;
        Object ownerArg = owner;
        Object targetArg = target;
        // Any nonzero variant maps to 1, so the copy always runs one of the two bodies.
        int nextVariant = kind != 0 ? 1 : 0;
        QuicksnapConsumptionCoroutine coroutine = new QuicksnapConsumptionCoroutine(targetArg, ownerArg, completion, nextVariant);
        coroutine.primary = first;
        coroutine.secondary = second;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (variant != 0) {
            QuicksnapItem item = (QuicksnapItem) primary;
            QuicksnapConsumptionManager manager = (QuicksnapConsumptionManager) secondary;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                MsgrQuicksnapConsumptionRepositoryImpl repository = (MsgrQuicksnapConsumptionRepositoryImpl) owner;
                // primary is cleared and the manager is kept in secondary before loadConsumption
                // may suspend. On resume, the manager is therefore read back from secondary at the
                // top of the body, while the item reads as null and goes unused.
                primary = null;
                secondary = manager;
                label = 1;
                result = MsgrQuicksnapConsumptionRepositoryImpl.loadConsumption(item, repository, null, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            ConsumptionRecord record = (ConsumptionRecord) result;
            ((ObjectRef) target).element = record;
            MsgrQuicksnapConsumptionRepositoryImpl.recordConsumption(manager, record,
                    (MsgrQuicksnapConsumptionRepositoryImpl) owner, 10);
            return Unit.INSTANCE;
        }
        ThreadSummary summary = (ThreadSummary) primary;
        Boolean override = (Boolean) secondary;
        if (label != 0) {
            // This body never suspends, so a resume with a nonzero label is rejected.
            throw CoroutineUtils.createIllegalState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        if (summary != null) {
            Capabilities capabilities = summary.capabilities;
            if (capabilities != null) {
                ServiceLocator7 channelAccessHolder = (ServiceLocator7) target;
                boolean supports332 = capabilities.has(332);
                // A non-null override decides quicksnapVector outright. capabilities.has(332)
                // decides only when the override is null, so an override of false gives false even
                // when that capability is present.
                boolean quicksnapVector = override != null ? override.booleanValue() : supports332;
                boolean groupThread = TraceUtils.isTrueEquals(summary.folder);
                ChannelAccess channelAccess = (ChannelAccess) ServiceLocator7.get(channelAccessHolder);
                boolean supports328 = capabilities.has(328);
                boolean supports336 = capabilities.has(336);
                boolean supports335 = capabilities.has(335);
                boolean hasChannel = CollectionFactory.intToBoolean(channelAccess.hasChannel(summary) ? 1 : 0);
                QuicksnapVectorParams params = new QuicksnapVectorParams();
                params.hasCapability328 = supports328;
                params.quicksnapVector = quicksnapVector;
                params.isGroupThread = groupThread;
                params.hasCapability336 = supports336;
                params.hasCapability335 = supports335;
                params.hasChannel = hasChannel;
                // Both force flags start false and reason starts null, so the params depend only
                // on the summary, the override and channel access.
                params.forceEnabled = false;
                params.forceDisabled = false;
                params.reason = null;
                // Store fence so the params fields are visible before they are returned
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
        }
        return null;
    }
}
