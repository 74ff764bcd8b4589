/*
 * Pushes a cue into a mailbox thread for one attempt and returns a future that completes after a
 * finalize step. invoke first returns a completed Unit future when the attempt is stale, work is
 * in flight or a value is cached. Otherwise it submits either a decorated or a plain thread update
 * through the mailbox API. The pending result gets a timeout from the repository, falls back to
 * CueFallbackTask on an Exception, and then passes through CueFinalizeTask.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CueDispatchAction extends LambdaBase implements Function0 {
    public final SocialInboxRepository repository;
    public final Cue cue;
    public final Attempt attempt;
    public final long serverThreadKey;

    public CueDispatchAction(Cue cue, Attempt attempt, SocialInboxRepository socialInboxRepository, long j) {
        super(0);
        this.repository = socialInboxRepository;
        this.cue = cue;
        this.attempt = attempt;
        this.serverThreadKey = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PendingResult pendingResult;
        // Each early exit returns an already completed Unit future, so callers can chain on the
        // result in every case.
        if (SocialInboxRepository.isAttemptStale(this.attempt, this.repository)) {
            return FutureHelpers.immediateFuture(Unit.INSTANCE);
        }
        if (this.repository.inFlight != null) {
            return FutureHelpers.immediateFuture(Unit.INSTANCE);
        }
        if (this.repository.cachedValue != null) {
            return FutureHelpers.immediateFuture(Unit.INSTANCE);
        }
        // The key is derived once, from the cue and the attempt's server key, then shared by the
        // update task, the fallback and the finalize step.
        long jComputeCueKey = SocialInboxRepository.computeCueKey(this.cue, this.repository, this.attempt.serverKey);
        Decoration decorationFindDecoration = null;
        // A decoration is looked up only when the attempt asks for one. If it is missing, the cue
        // is logged and skipped rather than sent without a decoration.
        if (this.attempt.needsDecoration) {
            decorationFindDecoration = SocialInboxRepository.findDecoration(this.cue, this.attempt.decorationId);
            if (decorationFindDecoration == null) {
                StringUtils2.logError("cue not promoted: decoration projection unavailable cueId=", this.cue.cueId, "SocialInboxRepository");
                return FutureHelpers.immediateFuture(Unit.INSTANCE);
            }
        }
        try {
            if (decorationFindDecoration != null) {
                // This is set before any call that can throw, so the flag is already true if the
                // catch below runs.
                this.repository.isPromoting = true;
                RepoContext context = SocialInboxRepository.getContext(this.repository);
                String cueId = this.cue.cueId;
                long j2 = this.serverThreadKey;
                Attempt attempt = this.attempt;
                long j3 = attempt.serverKey;
                long j4 = attempt.localKey;
                String str = decorationFindDecoration.text;
                Preconditions2.checkNotNull(cueId);
                Preconditions2.checkStringNotNull(str);
                MailboxSession2 mailboxSession2 = (MailboxSession2) LazyProvider4.get(context.sessionProvider);
                MailboxApiHandle apiHandle = mailboxSession2.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl mailboxFutureImplCreate = CancellableTask.create(apiHandle);
                // The decorated variant sends the decoration text along with the thread key, both
                // attempt keys and the derived cue key.
                BooleanUtils2.submit(mailboxFutureImplCreate, apiHandle, new ThreadKeyUpdateTask(mailboxFutureImplCreate, mailboxSession2, cueId, str, j2, j3, jComputeCueKey, j4), false);
                pendingResult = ParentThreadContextMapper.create(MailboxAwaiter.awaitResult(mailboxFutureImplCreate), context, 9);
            } else {
                // Without a decoration, the plain update task gets the same keys but no text.
                RepoContext context2 = SocialInboxRepository.getContext(this.repository);
                String str2 = this.cue.cueId;
                long j2 = this.serverThreadKey;
                Attempt attempt2 = this.attempt;
                long j3 = attempt2.serverKey;
                long j4 = attempt2.localKey;
                Preconditions2.checkParameterNotNull(str2, 0);
                MailboxSession2 mailboxSession2 = (MailboxSession2) LazyProvider4.get(context2.sessionProvider);
                MailboxApiHandle apiHandle = MailboxHandles.getApiHandle(mailboxSession2, 0);
                MailboxFutureImpl mailboxFutureImplCreate = CancellableTask.create(apiHandle);
                BooleanUtils2.submit(mailboxFutureImplCreate, apiHandle, new ThreadUpdateTask(mailboxFutureImplCreate, mailboxSession2, str2, j2, j3, jComputeCueKey, j4), false);
                pendingResult = ParentThreadContextMapper.create(MailboxAwaiter.awaitResult(mailboxFutureImplCreate), context2, 8);
            }
        } catch (RuntimeException e) {
            // A synchronous failure during setup becomes a failed future, so the timeout and
            // fallback chain below still handles it.
            pendingResult = new FailedFuture(e);
        }
        SocialInboxRepository socialInboxRepository = this.repository;
        ListenableFuture listenableFuture = FutureHelpers.toListenable(pendingResult);
        // The timeout is read from the repository on each dispatch and enforced on the
        // repository's executor.
        long timeoutMillis = socialInboxRepository.getTimeoutMillis();
        ListenableFuture timedFuture = FutureHelpers.withTimeout(listenableFuture, LazyProvider4.getOrDefault(socialInboxRepository.executorProvider), timeoutMillis);
        CueFallbackTask cueFallbackTask = new CueFallbackTask(this.cue, this.attempt, socialInboxRepository, pendingResult, this.serverThreadKey, jComputeCueKey);
        // An Exception from the timed future is handed to CueFallbackTask, which also receives the
        // original pending result and both keys.
        FriendingSuggestionsLoader loaderWithFallbackOn = FutureTimeoutHelper.withFallbackOn(cueFallbackTask, timedFuture, Exception.class, DirectExecutor.INSTANCE);
        SocialInboxRepository socialInboxRepository3 = this.repository;
        // Finalization runs with DirectExecutor, on whichever thread completes the
        // fallback-wrapped future.
        return FutureCallbacks.transform(new CueFinalizeTask(this.cue, this.attempt, socialInboxRepository3, this.serverThreadKey, jComputeCueKey), loaderWithFallbackOn, DirectExecutor.INSTANCE);
    }
}
