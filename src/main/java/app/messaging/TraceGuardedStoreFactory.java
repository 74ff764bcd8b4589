/*
 * Deferred, traced creation of the authoritative store. invoke wraps one store build in start and
 * end spans on the captured tracer, and the shown code always builds the single combined instance.
 * It supplies the default checkpoint limit of twelve, the checkpoint set for that instance, the
 * default inbox snapshot scope and no secondary name. The session, store name, serializer and
 * coordinator are the values captured at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAuthoritativeStoreCreateSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TraceGuardedStoreFactory
extends LambdaBase
implements Function0 {
    public final GranularTracer $this_traceWithGranularPoint;
    public final String $traceName;
    public final FbUserSession $fbUserSession$inlined;
    public final String $userId$inlined;
    public final AppModelSerializer $appModelSerialization$inlined;
    public final MessagingLoggingCoordinator $loggingCoordinator$inlined;

    /**
     * The trace name is fixed rather than passed in; the string argument becomes the store name
     * given to createAuthoritativeStore.
     */
    public TraceGuardedStoreFactory(FbUserSession fbUserSession, GranularTracer granularTracer, MessagingLoggingCoordinator messagingLoggingCoordinator, AppModelSerializer appModelSerializer, String string) {
        super(0);
        this.$this_traceWithGranularPoint = granularTracer;
        this.$traceName = "MDCoreAuthoritativeStoreFactory";
        this.$fbUserSession$inlined = fbUserSession;
        this.$userId$inlined = string;
        this.$appModelSerialization$inlined = appModelSerializer;
        this.$loggingCoordinator$inlined = messagingLoggingCoordinator;
    }

    @Override
    public final Object invoke() {
        GranularTracer granularTracer = this.$this_traceWithGranularPoint;
        String string = this.$traceName;
        Integer n = LazyMode.START;
        MDCoreInstance mDCoreInstance = MDCoreInstance.SINGLE_COMBINED;
        // The start and end spans are built separately, each carrying the instance identifier.
        MDCoreAuthoritativeStoreCreateSpan mDCoreAuthoritativeStoreCreateSpan = new MDCoreAuthoritativeStoreCreateSpan(mDCoreInstance.identifier, n);
        PRETracerKt.startSpan(mDCoreAuthoritativeStoreCreateSpan, granularTracer, string);
        // Checkpoints are fetched inside the try, so the end span is logged even if fetching them
        // or building the store throws.
        try {
            FbUserSession fbUserSession = this.$fbUserSession$inlined;
            String string2 = this.$userId$inlined;
            AppModelSerializer appModelSerializer = this.$appModelSerialization$inlined;
            Integer n2 = StoreTuning.DEFAULT_CHECKPOINT_LIMIT;
            Set set = CheckpointsProvider.INSTANCE.getResnapshotCheckpoints(fbUserSession, mDCoreInstance);
            MDCoreInboxSnapshotScope mDCoreInboxSnapshotScope = FolderTagResolver.DEFAULT_SCOPE;
            // The null secondary name sends store creation down the default DAO path.
            return AuthoritativeStoreFactory.createAuthoritativeStore(fbUserSession, mDCoreInstance, this.$loggingCoordinator$inlined, appModelSerializer, mDCoreInboxSnapshotScope, n2, string2, null, set);
        }
        finally {
            Integer n3 = LazyMode.END;
            String string3 = mDCoreInstance.identifier;
            PRETracerKt.endSpan(new MDCoreAuthoritativeStoreCreateSpan(string3, n3), granularTracer);
        }
    }
}
