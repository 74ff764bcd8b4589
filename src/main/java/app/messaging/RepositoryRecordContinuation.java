/*
 * Resumes one of five suspend calls picked by kind: deleteEntry and findEntry on a
 * HomebaseRepositoryImpl for kinds 0 and 1, computeInconsistencies on
 * PeriodicThreadsListConsistencyLogger for 2, loadAppRecord for 3, and loadDeviceRecord for any
 * other kind. Every branch first runs storeResultAndGetReceiver, then hands this continuation to
 * the call. Only the repository results are wrapped with ResultWrapper.wrap; the others are
 * returned exactly as the callee gives them.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.modularsync.logging.consistency.PeriodicThreadsListConsistencyLogger;
import com.meta.wearable.acdc.sdk.store.AppRecordStore$Companion;
import com.meta.wearable.acdc.sdk.store.DeviceRecordStore$Companion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryRecordContinuation extends ContinuationImpl {
    public int intSlot;
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    public final Object receiver;

    public RepositoryRecordContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Records obj in result, sets the sign bit of label, and returns the receiver uncast for the
     * caller to cast to the type its kind expects.
     */
    public static Object storeResultAndGetReceiver(Object obj, RepositoryRecordContinuation continuation) {
        continuation.result = obj;
        continuation.label |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        switch (this.kind) {
            case 0:
                value = ((HomebaseRepositoryImpl) storeResultAndGetReceiver(obj, this)).deleteEntry(null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 1:
                value = ((HomebaseRepositoryImpl) storeResultAndGetReceiver(obj, this)).findEntry(null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 2:
                // Static call taking the logger as first argument, then two nulls, this
                // continuation and a trailing 0.
                return PeriodicThreadsListConsistencyLogger.computeInconsistencies((PeriodicThreadsListConsistencyLogger) storeResultAndGetReceiver(obj, this), null, null, this, 0);
            case 3:
                return ((AppRecordStore$Companion) storeResultAndGetReceiver(obj, this)).loadAppRecord(null, this);
            // Kind 4 and any kind outside 0 to 3 load the device record.
            default:
                return ((DeviceRecordStore$Companion) storeResultAndGetReceiver(obj, this)).loadDeviceRecord(null, this);
        }
        return value;
    }
}
