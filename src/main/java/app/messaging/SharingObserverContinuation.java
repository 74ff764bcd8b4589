/*
 * Resumes one of eight suspend calls chosen by kind across HomebaseOutgoingObserverRegistry,
 * HomebaseRepositoryImpl, NativeHomebaseSharingService, SafetyInterventionsLauncher and
 * SafetyInterventionsMsysThreadDataLoader. storeResult runs first so the resumed value and label
 * mark are in place; then the chosen call gets this continuation and, for every kind except 5, 0L
 * as its long argument. Kinds 1, 3 and 4 wrap a finished result with ResultWrapper.wrap and return
 * COROUTINE_SUSPENDED unchanged after the switch; kinds 0, 2, 5, 6 and the default return the
 * callee's value directly.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseOutgoingObserverRegistry;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.homebase.repository.nativeimpl.NativeHomebaseSharingService;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsLauncher;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsMsysThreadDataLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharingObserverContinuation extends ContinuationImpl {
    public int label;
    /**
     * longSlot and slot0 are not used here; they stay reachable by the called function.
     */
    public long longSlot;
    public Object slot0;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Type depends on kind: registry for 0, repository for 1 and 2, sharing service for 3 and 4,
     * launcher for 5, thread data loader for 6 and above.
     */
    public final Object receiver;

    public SharingObserverContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Saves obj in result and sets the top bit of label, shared by all branches.
     */
    public static void storeResult(Object obj, SharingObserverContinuation continuation) {
        continuation.result = obj;
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        storeResult(obj, this);
        Object value;
        switch (kind) {
            case 0:
                // Static call that takes the registry as its second argument, after a null.
                return HomebaseOutgoingObserverRegistry.notifyObservers(null, (HomebaseOutgoingObserverRegistry) this.receiver, this, 0L);
            case 1:
                value = ((HomebaseRepositoryImpl) this.receiver).loadEntriesSince(null, this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 2:
                return HomebaseRepositoryImpl.refreshEntry((HomebaseRepositoryImpl) this.receiver, null, this, 0L);
            case 3:
                value = ((NativeHomebaseSharingService) this.receiver).getSharingStatus(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 4:
                // Unlike getSharingStatus, revokeSharing is static and takes the service as its
                // first argument.
                value = NativeHomebaseSharingService.revokeSharing((NativeHomebaseSharingService) this.receiver, null, this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 5:
                return SafetyInterventionsLauncher.launchIntervention(null, (SafetyInterventionsLauncher) this.receiver, this);
            case 6:
                return SafetyInterventionsMsysThreadDataLoader.loadThreadData(null, (SafetyInterventionsMsysThreadDataLoader) this.receiver, this, 0L);
            // Kind 7 and any kind not matched above load thread messages.
            default:
                return SafetyInterventionsMsysThreadDataLoader.loadThreadMessages(null, (SafetyInterventionsMsysThreadDataLoader) this.receiver, this, 0L);
        }
        return value;
    }
}
