/*
 * Unwraps an OperationResult carrying a FetchThreadResult and returns its threadSummary, refusing
 * a null summary at the last step.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.service.model.FetchThreadResult;
import com.google.common.base.Function;

public final class FetchThreadSummaryExtractor implements Function {
    public static final FetchThreadSummaryExtractor INSTANCE = new FetchThreadSummaryExtractor();

    @Override
    public final Object apply(Object obj) {
        // Casts without null checks: a null OperationResult or payload throws
        // NullPointerException, and a payload of another type throws ClassCastException.
        FetchThreadResult fetchThreadResult = (FetchThreadResult) ((OperationResult) obj).getResult();
        ThreadSummary threadSummary = fetchThreadResult.threadSummary;
        if (threadSummary != null) {
            return threadSummary;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
