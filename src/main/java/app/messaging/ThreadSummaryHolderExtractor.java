/*
 * Pulls the ThreadSummary4 out of a GraphQlTreeType, turning a missing summary into a thrown
 * illegal-state error so callers never receive null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadSummaryHolderExtractor implements Function {
    public static final ThreadSummaryHolderExtractor INSTANCE = new ThreadSummaryHolderExtractor();

    @Override
    public final Object apply(Object obj) {
        ThreadSummary4 threadSummary = ((GraphQlTreeType) obj).getThreadSummary();
        if (threadSummary != null) {
            return threadSummary;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
