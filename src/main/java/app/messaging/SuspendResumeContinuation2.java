/*
 * Lets one continuation class resume many different suspend functions, with kind choosing which
 * receiver method is called again. On resume, invokeSuspend saves the result and sets the top bit
 * of flags, then dispatches on kind and returns whatever that method returns.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsAutoRestoreStartupJob;
import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.quicksnap.usecase.subscription.MsgrQuicksnapSentSubscriptionController;
import com.facebook.messaging.search.repository.SearchPersistentStoreSync;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.meta.wearable.acdc.sdk.store.AppRecordStore;
import com.meta.wearable.acdc.sdk.store.DeviceRecordStore;
import com.meta.wearable.acdc.sdk.store.ManifestRecordStore;

import dalvik.annotation.optimization.NeverInline;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    /**
     * Fixed at construction: values 0 to 12 pick a specific receiver method, and any other value
     * goes to the FlowCollector6 collect branch.
     */
    public final int kind;
    /**
     * Must match the type that kind expects, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final Object receiver;

    public Object resumeValue;
    public Object savedState;
    public int flags;

    @NeverInline
    public SuspendResumeContinuation2(Object receiver, SuspendCallback completion, int kind) {
        super(completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    @NeverInline
    public static void storeResult(Object result, SuspendResumeContinuation2 cont) {
        cont.resumeValue = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits; for example,
        // flags 2 becomes 0x80000002.
        cont.flags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        storeResult(result, this);
        // Each branch passes this continuation back as the last argument, with null for the other
        // arguments, and returns the result unchanged.
        switch (kind) {
            case 0:  return ((EncryptedBackupsAutoRestoreStartupJob) receiver).runAutoRestore(this);
            // Kinds 1 and 9 both call execute on the executor with the same arguments.
            case 1:  return ((DefaultMutationEngineExecutor) receiver).execute(null, this);
            case 2:  return ((DefaultMutationEngineQueue) receiver).processMutation(null, this);
            case 3:  return ((DefaultMutationEngineQueue) receiver).saveAll(null, this);
            case 4:  return ((DefaultMutationEngineQueue) receiver).deleteAll(null, this);
            case 5:  return ((DefaultMutationEngineQueue) receiver).saveItem(null, this);
            case 6:  return MsgrQuicksnapSentSubscriptionController.collectSentSnaps(
                    (MsgrQuicksnapSentSubscriptionController) receiver, null, this);
            case 7:  return SearchPersistentStoreSync.syncStore(
                    (SearchPersistentStoreSync) receiver, this);
            case 8:  return ((WarpMessengerCallEngine) receiver).init(this);
            case 9:  return ((DefaultMutationEngineExecutor) receiver).execute(null, this);
            case 10: return AppRecordStore.Companion.fetchRecords(null, (AppRecordStore.Companion) receiver, this);
            case 11: return DeviceRecordStore.Companion.fetchRecords(null, (DeviceRecordStore.Companion) receiver, this);
            case 12: return ManifestRecordStore.Companion.fetchRecords(null, (ManifestRecordStore.Companion) receiver, this);
            // Any kind outside 0 to 12, including negative values, reaches this branch.
            default: return ((FlowCollector6) receiver).collect(null, this);
        }
    }
}
