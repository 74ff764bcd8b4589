/*
 * Starts a query for a single message id in one thread. It follows the same steps as the
 * point-list query: check the four arguments, log a dispatch event, then choose the read service
 * or the native bridge from a mobile config flag. On both paths the callbacks are bound to the
 * same pending query, QplKey and loader.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorMDCoreMCFBridgejniDispatcher;

import java.util.Collections;

import kotlin.Unit;

public final class MpsSingleMessageQueryLambda extends LambdaBase implements Function4 {
    public final MPSMessageLoader loader;
    public final QplKey qplKey;
    public final long occamThreadFbid;
    public final String messageId;

    public MpsSingleMessageQueryLambda(final MPSMessageLoader loader, final QplKey qplKey, final String messageId, final long occamThreadFbid) {
        super(4);
        this.loader = loader;
        this.qplKey = qplKey;
        this.occamThreadFbid = occamThreadFbid;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final PendingQuery pendingQuery = (PendingQuery)o;
        final AccountSession accountSession = (AccountSession)o2;
        final McfTypeHolder mcfTypeHolder = (McfTypeHolder)o3;
        final MpsQueryCallbacks mpsQueryCallbacks = (MpsQueryCallbacks)o4;
        ArgumentChecks.requireAllNonNull(pendingQuery, accountSession, mcfTypeHolder, mpsQueryCallbacks);
        PRETracerKt.logDispatch(new MDCoreMpsReadNativeQueryDispatchedEvent(this.qplKey), MPSMessageLoader.getIo(this.loader));
        // The same config key as in the point-list query is checked on every invoke, so both
        // lambdas take the same path for a given config value.
        if (CoroutineErrors.isEnabled(MobileConfigProvider.mobileConfig(), 36321683726418923L)) {
            // The id is wrapped in a one-element list because queryMessages takes a list. The
            // dispatcher cases 14 and 15 differ from the point-list query's 12 and 13.
            this.loader.readService.queryMessages(accountSession, mpsQueryCallbacks, Collections.singletonList(this.messageId), new ContinuationDispatcher(14, pendingQuery, this.qplKey, this.loader), new ContinuationDispatcher(15, pendingQuery, this.qplKey, this.loader), this.occamThreadFbid);
        }
        else {
            // Unlike the point-list native call, this one takes an extra false argument and uses
            // MpsPointCallback for success and MpsFailureCallback variant 1.
            AlvaDorMDCoreMCFBridgejniDispatcher.MPSMDCorePointQueryNative(accountSession, mcfTypeHolder, this.occamThreadFbid, this.messageId, 1, false, this.qplKey.limit, new MpsPointCallback(this.loader, this.qplKey, pendingQuery), new MpsFailureCallback(this.loader, this.qplKey, pendingQuery, 1), mpsQueryCallbacks);
        }
        return Unit.INSTANCE;
    }
}
