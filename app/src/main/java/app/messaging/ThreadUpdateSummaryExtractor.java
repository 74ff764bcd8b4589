/*
 * Same path as FetchThreadSummaryExtractor, but the payload is a ThreadUpdate: unwrap it, read
 * threadSummary, throw if that is null.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadUpdate;
import com.google.common.base.Function;

public final class ThreadUpdateSummaryExtractor implements Function {
    public static final ThreadUpdateSummaryExtractor INSTANCE = new ThreadUpdateSummaryExtractor();

    @Override
    public final Object apply(Object obj) {
        // There is no null guard on the OperationResult or its payload, so either being null
        // throws NullPointerException here.
        ThreadUpdate threadUpdate = (ThreadUpdate) ((OperationResult) obj).getResult();
        ThreadSummary threadSummary = threadUpdate.threadSummary;
        if (threadSummary != null) {
            return threadSummary;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
