/*
 * Starts a sync by sequence id in one of two ways, chosen by kind. Kind 0 works on the core sync
 * manager: it logs, notifies the logging coordinator, then asks for the state of the sequence id
 * comparison and either leaves a running check alone, starts the event queue when the check is
 * done, or launches the comparison coroutine. Any other kind works on a repository: if it does not
 * hold the sequence id it returns a false result at once; otherwise it chains a mailbox request
 * through two mappings, a timeout and an exception fallback, ending in a sequence sync task.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import com.facebook.messaging.modularsync.manager.impl.MessengerMsysBasedMDCoreSyncManagerImpl;
import com.facebook.messaging.modularsync.manager.impl.MessengerMsysBasedMDCoreSyncManagerImpl$triggerSyncWithSequenceId$1$1;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncTriggerFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final long sequenceId;

    public SyncTriggerFunction0(Object obj, long j, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.sequenceId = j;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            SocialInboxRepository repository = (SocialInboxRepository) this.target;
            long j2 = this.sequenceId;
            if (!SocialInboxRepository.hasSequence(repository, j2)) {
                // A repository without this sequence id gets an immediate CallResult holding
                // false, and no mailbox request is made.
                Boolean failed = CollectionFactory.booleanFalse();
                return new CallResult(failed);
            }
            MailboxFeature feature = (MailboxSession) LazyProviders.get(SocialInboxRepository.getRepoContext(repository).mailboxHolder);
            MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            // A cancellable future is created for the API handle taken from the mailbox session,
            // and the request task is then attached to it.
            MailboxFutureImpl mailboxFuture = CancellableTask.create(handle);
            BooleanUtils2.attach(mailboxFuture, handle, new MailboxRequestTask(feature, mailboxFuture, 12), false);
            FluentChain chain = FluentChains.from(mailboxFuture);
            MailboxMapper mapper = MailboxMapper.INSTANCE;
            InlineExecutor executor = InlineExecutor.INSTANCE;
            // Every transform in this chain is given the same executor.
            ChainedFuture mapped = FutureCallbacks.transform(mapper, chain, executor);
            ChainedFuture result = FutureCallbacks.transform(MailboxResultMapper.INSTANCE, mapped, executor);
            long timeoutMs = repository.getTimeoutMs();
            // The mapped result is bounded by the repository's timeout, scheduled on its
            // scheduler.
            ListenableFuture timed = FutureCallbacks.withTimeout(result, LazyProviders.getScheduler(repository.scheduler), timeoutMs);
            // An Exception from any earlier stage is handed to FallbackHolder instead of failing
            // the chain.
            CatchingFuture guarded = FutureFallbacks.catching(FallbackHolder.INSTANCE, timed, Exception.class, executor);
            // The sync task runs last, with the repository and sequence id, on the guarded result.
            return FutureCallbacks.transform(new SequenceSyncTask(repository, j2, 0), guarded, executor);
        }
        final MessengerMsysBasedMDCoreSyncManagerImpl messengerMsysBasedMDCoreSyncManagerImpl = (MessengerMsysBasedMDCoreSyncManagerImpl) this.target;
        // A missing listener is only logged as an error; the sync still goes ahead.
        if (messengerMsysBasedMDCoreSyncManagerImpl.coreSyncEventListener == null) {
            messengerMsysBasedMDCoreSyncManagerImpl.debugLogger.e(messengerMsysBasedMDCoreSyncManagerImpl.getTag(), "coreSyncEventListener() was not set before calling triggerSyncWithSequenceId()", null);
        }
        DebugLogger debugLogger = messengerMsysBasedMDCoreSyncManagerImpl.debugLogger;
        String tag = messengerMsysBasedMDCoreSyncManagerImpl.getTag();
        long j = this.sequenceId;
        debugLogger.i(tag, StringConcat.concatLong("triggerSyncWithSequenceId with sequenceId: ", j));
        messengerMsysBasedMDCoreSyncManagerImpl.loggingCoordinator.onSyncTriggered(messengerMsysBasedMDCoreSyncManagerImpl.syncGroupId, j);
        SeqIdComparison seqIdComparisonClaimMsysSeqIdComparison = messengerMsysBasedMDCoreSyncManagerImpl.claimMsysSeqIdComparison();
        // RUNNING only logs here, FINISHED starts the queue right away, and any other state starts
        // a new comparison.
        if (seqIdComparisonClaimMsysSeqIdComparison == SeqIdComparison.RUNNING) {
            messengerMsysBasedMDCoreSyncManagerImpl.debugLogger.i(messengerMsysBasedMDCoreSyncManagerImpl.getTag(), StringConcat.concatLong("isUpToDateWithMsys check is still running, it will start the event queue. mdCoreSeqId=", j));
        } else if (seqIdComparisonClaimMsysSeqIdComparison == SeqIdComparison.FINISHED) {
            messengerMsysBasedMDCoreSyncManagerImpl.debugLogger.i(messengerMsysBasedMDCoreSyncManagerImpl.getTag(), StringConcat.concatLong("isUpToDateWithMsys check has already been done, will start processing the event queue. mdCoreSeqId=", j));
            messengerMsysBasedMDCoreSyncManagerImpl.loggingCoordinator.onEventQueueStarted(messengerMsysBasedMDCoreSyncManagerImpl.syncGroupId);
            // The queue is started before subscription is reported for this sequence id.
            messengerMsysBasedMDCoreSyncManagerImpl.eventQueue.start();
            messengerMsysBasedMDCoreSyncManagerImpl.reportSubscribedIfMsysAlreadyDid(j);
        } else {
            messengerMsysBasedMDCoreSyncManagerImpl.loggingCoordinator.onSeqIdComparisonStarted(messengerMsysBasedMDCoreSyncManagerImpl.syncGroupId);
            CoroutineContext coreContext = MailboxDispatchers.forCore();
            // The comparison coroutine runs on the core mailbox dispatcher and its job is kept on
            // the manager; a completion handler is attached only when launch returns a job.
            Job jobHandle = CoroutineLauncher.launch(new MessengerMsysBasedMDCoreSyncManagerImpl$triggerSyncWithSequenceId$1$1(messengerMsysBasedMDCoreSyncManagerImpl, null, j), coreContext);
            messengerMsysBasedMDCoreSyncManagerImpl.msysSeqIdComparisonJob = jobHandle;
            if (jobHandle != null) {
                jobHandle.onCompletion(new ComparisonJobCompletion(messengerMsysBasedMDCoreSyncManagerImpl, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
