/*
 * Coroutine body that reports a newly started live location session to a listener. The session is
 * built from the captured thread id, session id and timestamps, with false as its final flag.
 * create copies the captured values into a fresh instance for a new completion, invoke builds that
 * continuation and runs it with Unit, and invokeSuspend does the single-step work.
 */
package com.facebook.messaging.livelocation.bindings.msys;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.NullChecks;
import app.messaging.ResultUtils;
import app.messaging.SessionCallback;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.locationsharing.core.models.LiveLocationSession;

import kotlin.Unit;

public final class MsysLiveLocationSendingRepository$startSession$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Receives exactly one onSuccess call per successful run; this body never calls onError.
     */
    public final SessionCallback $listener;

    public final long $expirationTimeMillis;

    public final String $groupishId;

    public final String $sessionId;

    public final long $currentTimeMillis;

    public MsysLiveLocationSendingRepository$startSession$1$1(
            SessionCallback listener,
            String groupishId,
            String sessionId,
            Continuation continuation,
            long expirationTimeMillis,
            long currentTimeMillis
    ) {
        super(2, continuation);
        this.$listener = listener;
        this.$expirationTimeMillis = expirationTimeMillis;
        this.$groupishId = groupishId;
        this.$sessionId = sessionId;
        this.$currentTimeMillis = currentTimeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arguments follow the constructor's order, which differs from the field order; reordering
        // either side can silently swap the two strings or the two longs, since both pairs still
        // compile.
        return new MsysLiveLocationSendingRepository$startSession$1$1(
                this.$listener,
                this.$groupishId,
                this.$sessionId,
                completion,
                this.$expirationTimeMillis,
                this.$currentTimeMillis
        );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MsysLiveLocationSendingRepository$startSession$1$1) CoroutineErrors.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // There is no suspension point, so only label 0 is valid and any other value throws.
        if (this.label != 0) {
            throw CoroutineErrors.illegalState();
        } else {
            // A failed result passed in is rethrown before the listener is touched.
            ResultUtils.throwOnFailure($result);
            SessionCallback listener = this.$listener;
            long expirationTimeMillis = this.$expirationTimeMillis;
            String groupishId = this.$groupishId;
            // A null id throws here, before the session is built, so the listener never receives a
            // session missing either id.
            NullChecks.checkNotNull(groupishId, "groupishId");
            String sessionId = this.$sessionId;
            NullChecks.checkNotNull(sessionId, "sessionId");
            long currentTimeMillis = this.$currentTimeMillis;
            // Unlike startSession$3$1, which passes true, the last argument here is false.
            listener.onSuccess(new LiveLocationSession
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
                            false
                    )
            );
            return Unit.INSTANCE;
        }
    }
}
