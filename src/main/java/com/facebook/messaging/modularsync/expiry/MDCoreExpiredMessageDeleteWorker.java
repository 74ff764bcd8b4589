/*
 * Deletes one expired message as a background coroutine work job. doWork reads the user, thread
 * and message ids from the job's input data, resolves that user's session and its delta-trigger
 * service, then gets the core service for the E2EE-MPS sync group and sends it a delete-message
 * client delta. Missing input, no session, a logged-out session, no trigger service or any
 * exception each end the job in failure. Only a missing core service asks for a retry, and only
 * for a limited number of attempts.
 */
package com.facebook.messaging.modularsync.expiry;

import X.AppContext2;
import X.ChatHeadUtils;
import kotlin.coroutines.Continuation;
import app.messaging.E2eeSyncProvider;
import app.messaging.E2eeSyncWrapper;
import X.EventLogger3;
import app.messaging.FailureResult2;
import app.messaging.Logger7;
import X.MDCoreManager;
import app.messaging.Preconditions2;
import X.RetryResult;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.Strings2;
import app.messaging.SuccessResult6;
import X.SyncChannel;
import app.messaging.TitleProvider;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.facebook.messaging.modularsync.models.delta.ClientDelta$DeleteMessageClientDelta;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope$Companion;
import com.google.common.base.Optional;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.coreservice.MDCoreService;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MDCoreExpiredMessageDeleteWorker extends CoroutineWorker {
    public MDCoreExpiredMessageDeleteWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArgument(workerParameters);
    }

    @Override
    public Object doWork(Continuation completion) {
        // Each of the three ids is required; the first missing one is logged and fails the job at
        // once rather than acting on partial input.
        String userId = mWorkerParams.mInputData.getString("user_id");
        if (userId == null) {
            Logger7.INSTANCE.e("MDCoreExpiredMessageDeleteWorker", "Missing userId in input data", null);
            return new FailureResult2();
        }
        String threadId = mWorkerParams.mInputData.getString("thread_id");
        if (threadId == null) {
            Logger7.INSTANCE.e("MDCoreExpiredMessageDeleteWorker", "Missing threadId in input data", null);
            return new FailureResult2();
        }
        String messageId = mWorkerParams.mInputData.getString("message_id");
        if (messageId == null) {
            Logger7.INSTANCE.e("MDCoreExpiredMessageDeleteWorker", "Missing messageId in input data", null);
            return new FailureResult2();
        }
        // The session lookup is keyed by the user id from the input, so the job acts only on that
        // account.
        TitleProvider fbUserSession = ((AppContext2) ServiceLocator6.getService(82373)).getSessionForUser(userId);
        if (fbUserSession == null) {
            Logger7.INSTANCE.d("MDCoreExpiredMessageDeleteWorker", "No session for userId, giving up");
            return new FailureResult2();
        }
        // A session equal to the logged-out sentinel is treated like a missing one.
        if (fbUserSession.equals(EventLogger3.LOGGED_OUT_SESSION)) {
            Logger7.INSTANCE.d("MDCoreExpiredMessageDeleteWorker", "User not logged in, giving up");
            return new FailureResult2();
        }
        // The trigger service is optional per session; if it is absent, the job fails without
        // retrying.
        Optional optionalService = ServiceLocator4.getOptionalService(fbUserSession, 246);
        if (!optionalService.isPresent()) {
            Logger7.INSTANCE.d("MDCoreExpiredMessageDeleteWorker", "No MDCoreClientDeltaTrigger, giving up");
            return new FailureResult2();
        }
        try {
            E2eeSyncProvider deltaTrigger = (E2eeSyncProvider) optionalService.get();
            int syncGroupId = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS.syncGroupId;
            List messageIds = Collections.singletonList(messageId);
            MDCoreService service = ((MDCoreManager) ServiceLocator7.getInstance(((E2eeSyncWrapper) deltaTrigger).delegate))
                    .getCoreService(syncGroupId);
            // When the core service is not yet available, the job retries until its run attempt
            // count reaches 10: a count of 9 still returns a retry, while 10 logs a warning and
            // fails.
            if (service == null) {
                int attempt = getRunAttemptCount();
                if (attempt >= 10) {
                    Logger7.INSTANCE.w("MDCoreExpiredMessageDeleteWorker",
                            Strings2.concatStringIntString("MDCore E2EE-MPS unavailable after ", " attempts, giving up",
                            attempt));
                    return new FailureResult2();
                }
                Logger7.INSTANCE.d("MDCoreExpiredMessageDeleteWorker",
                        Strings2.concatStringIntString("MDCore E2EE-MPS unavailable, retrying (attempt ", ")", attempt));
                return new RetryResult(0);
            }
            SyncChannel syncChannel = service.channel;
            DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
            ClientDelta$DeleteMessageClientDelta delta = new ClientDelta$DeleteMessageClientDelta();
            // The delta id is set to -1 and the message list holds only this message, so each job
            // asks for exactly one message in the given thread to be deleted.
            delta.deltaId = -1L;
            delta.threadId = threadId;
            delta.messageIds = messageIds;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ChatHeadUtils.sendClientDelta(syncChannel, delta, service, syncGroupId);
            Logger7.INSTANCE.d("MDCoreExpiredMessageDeleteWorker",
                    Strings2.concat("Dispatched delete for expired message ", messageId, " in thread ", threadId));
            return new SuccessResult6();
        } catch (Exception e) {
            Logger7.INSTANCE.e("MDCoreExpiredMessageDeleteWorker", "Failed to dispatch expired-message delete", e);
            return new FailureResult2();
        }
    }
}
