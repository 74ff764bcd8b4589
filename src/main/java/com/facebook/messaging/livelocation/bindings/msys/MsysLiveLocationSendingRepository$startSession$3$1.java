/*
 * Coroutine body that finishes starting a live location session from a mailbox result. A non-null
 * value becomes the session id passed to the listener's onSuccess; a null value records a failure,
 * logs it and calls onError. Both paths first mark the outcome for qplKey on the holder's
 * BotCtaState before notifying the listener. create and invoke follow the same copy-then-run
 * pattern as startSession$1$1.
 */
package com.facebook.messaging.livelocation.bindings.msys;

import kotlin.jvm.functions.Function2;
import app.BotCtaState;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.LazyProvider4;
import app.LocationSessionHolder;
import app.messaging.Logger4;
import app.messaging.NullChecks;
import app.messaging.ResultUtils;
import app.messaging.SessionCallback;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.msys.mca.MailboxNullable;

import kotlin.Unit;

public final class MsysLiveLocationSendingRepository$startSession$3$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Holds the mailbox result; its value decides between success and failure and supplies the
     * session id.
     */
    public final MailboxNullable $it;

    public final LocationSessionHolder this$0;

    /**
     * Key passed to markSuccess or markFailure, so each run records exactly one outcome under it.
     */
    public final int $qplKey;

    public final SessionCallback $listener;

    public final long $expirationTimeMillis;

    public final String $groupishId;

    public final long $currentTimeMillis;

    public MsysLiveLocationSendingRepository$startSession$3$1(
            SessionCallback listener,
            LocationSessionHolder holder,
            MailboxNullable mailboxNullable,
            String groupishId,
            Continuation continuation,
            int qplKey,
            long expirationTimeMillis,
            long currentTimeMillis
    ) {
        super(2, continuation);
        this.$it = mailboxNullable;
        this.this$0 = holder;
        this.$qplKey = qplKey;
        this.$listener = listener;
        this.$expirationTimeMillis = expirationTimeMillis;
        this.$groupishId = groupishId;
        this.$currentTimeMillis = currentTimeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Constructor order, not field order: listener, holder, mailbox result, thread id,
        // completion, then the int and the two longs.
        return new MsysLiveLocationSendingRepository$startSession$3$1(
                this.$listener,
                this.this$0,
                this.$it,
                this.$groupishId,
                completion,
                this.$qplKey,
                this.$expirationTimeMillis,
                this.$currentTimeMillis
        );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MsysLiveLocationSendingRepository$startSession$3$1) CoroutineErrors.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // No suspension point exists, so any label but 0 throws.
        if (this.label != 0) {
            throw CoroutineErrors.illegalState();
        } else {
            ResultUtils.throwOnFailure($result);
            Object sessionValue = this.$it.value;
            // Fetched before the branch because both outcomes report to it.
            BotCtaState marker = (BotCtaState) LazyProvider4.get(this.this$0.botCtaStateLazy);
            int qplKey = this.$qplKey;
            if (sessionValue != null) {
                marker.markSuccess(qplKey);
                SessionCallback callback = this.$listener;
                long expirationTimeMillis = this.$expirationTimeMillis;
                String groupishId = this.$groupishId;
                NullChecks.checkNotNull(groupishId, "groupishId");
                // value is known non-null here, so String.valueOf yields that value's text rather
                // than the string "null".
                String sessionId = String.valueOf(this.$it.value);
                long currentTimeMillis = this.$currentTimeMillis;
                // The final true argument differs from startSession$1$1, which passes false.
                LiveLocationSession liveSession = new LiveLocationSession
                        (
                            null,
                            null,
                            groupishId,
                            null,
                            null,
                            sessionId,
                            "",
                            0,
                            expirationTimeMillis,
                            currentTimeMillis,
                            true
                        );
                callback.onSuccess(liveSession);
            } else {
                // Failure is marked with a null second argument, then logged, then the listener
                // gets an UnsupportedOperationException; onSuccess is not called on this path.
                marker.markFailure(qplKey, null);
                Logger4.error(this.this$0.logger, "Failed to start live location session");
                this.$listener.onError(new UnsupportedOperationException("Unable to start live location session"));
            }
            return Unit.INSTANCE;
        }
    }
}
