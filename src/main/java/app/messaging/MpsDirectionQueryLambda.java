/*
 * Dispatches a directional query for one thread when invoked. It first checks the arguments and
 * logs a dispatch event for the stored QplKey. It then picks a success dispatcher case and a
 * failure callback variant from caseIndex. Finally it passes these, with the stored direction,
 * message count and reference timestamp, to the loader's read service.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.Collections;

import kotlin.Unit;

public final class MpsDirectionQueryLambda extends LambdaBase implements Function4 {
    public final int caseIndex;
    /**
     * loader, qplKey and direction are stored as Object and cast back in invoke; the constructor
     * accepts only their real types, so those casts hold.
     */
    public final Object loader;
    public final Object qplKey;
    public final long threadFbid;
    public final Object direction;
    public final long referenceTimestamp;
    public final int messageCount;

    public MpsDirectionQueryLambda(final MPSMessageLoader loader, final QplKey qplKey, final FetchDirection direction, final int messageCount, final int caseIndex, final long threadFbid, final long referenceTimestamp) {
        super(4);
        this.caseIndex = caseIndex;
        this.loader = loader;
        this.qplKey = qplKey;
        this.threadFbid = threadFbid;
        this.direction = direction;
        this.referenceTimestamp = referenceTimestamp;
        this.messageCount = messageCount;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int caseIndex = this.caseIndex;
        final AccountSession accountSession = (AccountSession)o2;
        final MpsQueryCallbacks mpsQueryCallbacks = (MpsQueryCallbacks)o4;
        // The third argument is neither checked nor read.
        BooleanUtils2.checkThreeNotNull(o, accountSession, mpsQueryCallbacks);
        final MPSMessageLoader loader = (MPSMessageLoader)this.loader;
        final QplKey qplKey = (QplKey)this.qplKey;
        PRETracerKt.logDispatch(new MDCoreMpsReadNativeQueryDispatchedEvent(qplKey), MPSMessageLoader.getIo(loader));
        // Each variant pairs its own success dispatcher case with a failure callback case
        final DirectionFailureCallback failureCallback;
        final int successCase;
        // A caseIndex of 0 selects failure variant 1 and success case 16; any other value selects
        // 2 and 17.
        if (caseIndex != 0) {
            failureCallback = new DirectionFailureCallback(2, o, qplKey, loader);
            successCase = 17;
        }
        else {
            failureCallback = new DirectionFailureCallback(1, o, qplKey, loader);
            successCase = 16;
        }
        // The thread id is wrapped in a one-element list because queryThreads takes a list. The
        // loader's threadFlag is converted to a boolean at each call, not at construction.
        loader.readService.queryThreads(accountSession, mpsQueryCallbacks, (FetchDirection)this.direction, Collections.singletonList(this.threadFbid), new ContinuationDispatcher(successCase, o, qplKey, loader), failureCallback, this.messageCount, this.referenceTimestamp, BooleanUtils2.toBoolean(loader.threadFlag));
        return Unit.INSTANCE;
    }
}
