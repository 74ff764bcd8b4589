/*
 * Retries a failed send by mutation id. It stops when the file is missing or ineligible, or when
 * it is unlocked and in a terminal state. Otherwise it marks the file pending. Only when the
 * recorded progress is retryable does it record a retry, with a limit taken from the file's retry
 * record and the session's policy.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;

import java.util.Set;

public abstract class FailedSendRetrier {
    public static final Set failureEndReasons = SetFactory.setOf(
            new MsgrQuicksnapEndReason[] {
                    MsgrQuicksnapEndReason.LIST_GONE,
                    MsgrQuicksnapEndReason.REFUSED,
                    MsgrQuicksnapEndReason.ENCODE_FAILED,
            });

    /**
     * Retries a failed send file in place: marks it pending and, when its progress is retryable,
     * records the retry with the limit that the retry record has reached.
     */
    public static final void retryFailedSend(final SendSession session,
            final String mutationId) {
        Preconditions.checkArg(mutationId, 1);
        MsgrQuicksnapSendFile maybeFile = EngineState2.findSendFile(session.engineState, mutationId);
        if (maybeFile == null) {
            return;
        }
        EngineState2 engineState = session.engineState;
        Set retryableStates = RetryHelpers.retryableStates;
        boolean eligible = BooleanUtils2.isFileEligible(engineState, maybeFile);
        // A file is skipped when it is not eligible, or when it is not locked and its state is
        // terminal; a locked file passes even in a terminal state.
        if ((!RetryHelpers.isLocked(engineState, maybeFile)
                    && RetryHelpers.isTerminal(RetryHelpers.stateOf(engineState, maybeFile)))
                || !eligible) {
            return;
        }
        MsgrQuicksnapSendProgress recordedProgress = (MsgrQuicksnapSendProgress) session.engineState
                .progressByKey.get(mutationId);
        // The file is marked pending before the progress check, so it stays pending even when no
        // retry is recorded.
        session.setPending(mutationId, true);
        if (recordedProgress == null || !RetryHelpers.isRetryable(recordedProgress.state)) {
            return;
        }
        MsgrQuicksnapRetryRecord fileRecord = recordedProgress.retryRecord;
        Integer limit;
        if (fileRecord.hasRetry) {
            RetryPolicy policy = session.policy();
            // Checks run in order and the first match wins: with attempts at maxAttempts the first
            // limit is used even if age or total also passed. The age check counts only when the
            // time limit is enabled, while total always counts, because && binds tighter than ||.
            limit = fileRecord.attempts >= policy.maxAttempts ? IntValues.FIRST_LIMIT
                    : policy.timeLimit.enabled && fileRecord.age >= policy.maxAge
                            || fileRecord.total >= policy.maxTotal ? IntValues.SECOND_LIMIT
                    : fileRecord.count >= policy.maxCount ? IntValues.THIRD_LIMIT
                    : IntValues.DEFAULT_LIMIT;
        } else {
            // A record without a retry still gets a retry recorded, with the no-retry limit.
            limit = IntValues.NO_RETRY;
        }
        session.recordRetry(maybeFile.mutationId, fileRecord, IntValues.FAILED, limit, maybeFile.path);
    }
}
