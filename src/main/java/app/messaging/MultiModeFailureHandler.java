/*
 * Failure listener whose behaviour depends on kind. For kinds 0 and 1, target is a BackupConfig
 * and payload is a Function1. The failure is recorded through dispatchError, and then payload is
 * called with a new EBGraphQLException. For any other kind, payload is an optional
 * QuickPerformanceLogger and tag is the id of the marker to annotate and end. In that case target
 * is not used.
 */
package app.messaging;

import com.encryptedbackups.statemanager.model.EBGraphQLException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;

import kotlin.jvm.functions.Function1;

public final class MultiModeFailureHandler implements ErrorListener3 {
    public final Object payload;
    public final int tag;
    public final int kind;
    public final Object target;

    /**
     * The type of target and payload must match kind, because onFailure and dispatchError cast
     * them without checks.
     */
    public MultiModeFailureHandler(int tag, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Routes a failure to the appropriate recordError/recordTigonError overload.
     */
    public static void dispatchError(MultiModeFailureHandler handler,
                                     Object failure,
                                     Object record) {
        // The type is tested on failure but fields are read from record, so callers must pass the
        // same object for both, as onFailure does.
        Preconditions2.checkParameter(failure, 0);
        if (failure instanceof GraphQlFailure) {
            BackupConfig backupConfig = (BackupConfig) handler.target;
            // Each record call gets its own one-element array holding tag; recordSummary receives
            // the int from the first array rather than an array.
            int[] codes = new int[1];
            int[] codes2 = new int[1];
            codes[0] = handler.tag;
            codes2[0] = handler.tag;
            GraphQlFailure graphQlFailure = (GraphQlFailure) record;
            GraphQLError error = graphQlFailure.error;
            // A GraphQlFailure without a GraphQLError fails here, before anything is recorded.
            Preconditions2.checkNotNull(error);
            BackupConfig.recordError(backupConfig, error, null, codes2);
            BackupConfig.recordSummary(backupConfig, graphQlFailure.summary, null, codes[0]);
        } else if (failure instanceof QueryErrorException) {
            BackupConfig backupConfig = (BackupConfig) handler.target;
            int[] codes = new int[1];
            int[] codes2 = new int[1];
            codes[0] = handler.tag;
            codes2[0] = handler.tag;
            QueryErrorException queryErrorException = (QueryErrorException) record;
            BackupConfig.recordTigonError(backupConfig, queryErrorException.tigonError, null, codes2);
            BackupConfig.recordSummary(backupConfig, queryErrorException.summary, null, codes[0]);
        } else if (failure instanceof TigonErrorException) {
            BackupConfig.recordTigonError((BackupConfig) handler.target,
                    ((TigonErrorException) record).tigonError, null, new int[]{handler.tag});
        } else {
            // Any other throwable is recorded only by its toString text, for example its class
            // name and message.
            BackupConfig.recordMessage((BackupConfig) handler.target, null, failure.toString(),
                    new int[]{handler.tag});
        }
    }

    /**
     * Kinds 0 and 1 record the failure and report an {@link EBGraphQLException};
     * any other kind logs a failed pushability check and ends its marker.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 0 -> {
                // Recording happens before payload is called, so a callback that throws still
                // leaves the error recorded.
                dispatchError(this, throwable, throwable);
                ((Function1) payload).invoke(new EBGraphQLException("graphql error", false));
            }
            case 1 -> {
                dispatchError(this, throwable, throwable);
                ((Function1) payload).invoke(new EBGraphQLException("graphql error", false));
            }
            default -> {
                Preconditions2.checkNotNull(throwable);
                Logger4.warn("PushabilityChecker", "check pushability failed");
                QuickPerformanceLogger logger = (QuickPerformanceLogger) payload;
                // A null logger skips the marker calls; the warning above is still logged.
                if (logger != null) {
                    logger.markerAnnotate(tag, "error_message", throwable.getMessage());
                    logger.markerEnd(tag, (short) 3);
                }
            }
        }
    }
}
