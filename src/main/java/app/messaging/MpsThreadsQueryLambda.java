/*
 * Dispatches a thread query for a list of thread ids in a given direction. It checks its arguments
 * and logs a dispatch event for the QplKey. It then passes the ids, direction, message count and
 * reference timestamp to the loader's read service. The success and failure lambdas it passes
 * along also capture the id list and the QplKey.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.List;

import kotlin.Unit;

public final class MpsThreadsQueryLambda extends LambdaBase implements Function4 {
    public final MPSMessageLoader loader;
    public final QplKey qplKey;
    public final List occamThreadFbids;
    public final FetchDirection direction;
    public final long referenceTimestamp;
    public final int messageCount;

    public MpsThreadsQueryLambda(final MPSMessageLoader loader, final QplKey qplKey, final FetchDirection direction, final List occamThreadFbids, final int messageCount, final long referenceTimestamp) {
        super(4);
        this.loader = loader;
        this.qplKey = qplKey;
        this.occamThreadFbids = occamThreadFbids;
        this.direction = direction;
        this.referenceTimestamp = referenceTimestamp;
        this.messageCount = messageCount;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AccountSession accountSession = (AccountSession)o2;
        final MpsQueryCallbacks mpsQueryCallbacks = (MpsQueryCallbacks)o4;
        // The third argument is neither checked nor used.
        BooleanUtils2.checkThreeNotNull(o, accountSession, mpsQueryCallbacks);
        PRETracerKt.logDispatch(new MDCoreMpsReadNativeQueryDispatchedEvent(this.qplKey), MPSMessageLoader.getIo(this.loader));
        // The same stored list is passed to the query and to both callback lambdas. The loader's
        // threadFlag is read at invoke time rather than at construction.
        this.loader.readService.queryThreads(accountSession, mpsQueryCallbacks, this.direction, this.occamThreadFbids, new MpsSuccessLambda(7, o, this.occamThreadFbids, this.qplKey, this.loader), new MpsFailureLambda(3, o, this.loader, this.occamThreadFbids, this.qplKey), this.messageCount, this.referenceTimestamp, BooleanUtils2.toBoolean(this.loader.threadFlag));
        return Unit.INSTANCE;
    }
}
