/*
 * Starts a query for a fixed list of message ids in one thread. It checks its four arguments and
 * logs a dispatch event. A mobile config flag then chooses between the loader's read service and
 * the native bridge call. On both paths the success and failure callbacks are tied to the same
 * pending query, QplKey and loader.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorMDCoreMCFBridgejniDispatcher;

import java.util.List;

import kotlin.Unit;

public final class MpsPointListQueryLambda extends LambdaBase implements Function4 {
    public final MPSMessageLoader loader;
    public final QplKey qplKey;
    public final long occamThreadFbid;
    public final List messageIds;

    public MpsPointListQueryLambda(final MPSMessageLoader loader, final QplKey qplKey, final List messageIds, final long occamThreadFbid) {
        super(4);
        this.loader = loader;
        this.qplKey = qplKey;
        this.occamThreadFbid = occamThreadFbid;
        this.messageIds = messageIds;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final PendingQuery pendingQuery = (PendingQuery)o;
        final AccountSession accountSession = (AccountSession)o2;
        final McfTypeHolder mcfTypeHolder = (McfTypeHolder)o3;
        final MpsQueryCallbacks mpsQueryCallbacks = (MpsQueryCallbacks)o4;
        TraceUtils.checkFourNotNull(pendingQuery, accountSession, mcfTypeHolder, mpsQueryCallbacks);
        PRETracerKt.logDispatch(new MDCoreMpsReadNativeQueryDispatchedEvent(this.qplKey), MPSMessageLoader.getIo(this.loader));
        // The config is read on every invoke, so the chosen path can change between calls without
        // rebuilding the lambda.
        if (CoroutineErrors.isEnabled(MobileConfigProvider.mobileConfig(), 36321683726418923L)) {
            // The read-service path does not use mcfTypeHolder or qplKey.limit; those go only to
            // the native call.
            this.loader.readService.queryMessages(accountSession, mpsQueryCallbacks, this.messageIds, new ContinuationDispatcher(12, pendingQuery, this.qplKey, this.loader), new ContinuationDispatcher(13, pendingQuery, this.qplKey, this.loader), this.occamThreadFbid);
        }
        else {
            // The native call passes 1 and qplKey.limit, with MpsPointListCallback for success and
            // MpsFailureCallback variant 0. MpsSingleMessageQueryLambda passes variant 1 instead.
            AlvaDorMDCoreMCFBridgejniDispatcher.MPSMDCorePointListQueryNative(accountSession, mcfTypeHolder, this.occamThreadFbid, this.messageIds, 1, this.qplKey.limit, new MpsPointListCallback(this.loader, this.qplKey, pendingQuery), new MpsFailureCallback(this.loader, this.qplKey, pendingQuery, 0), mpsQueryCallbacks);
        }
        return Unit.INSTANCE;
    }
}
