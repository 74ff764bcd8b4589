/*
 * Reads the thread key from a ThreadSummaryHolder; a null holder yields null rather than an
 * exception.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ResultFieldExtractor implements Function<Object, Object> {
    public static final ResultFieldExtractor INSTANCE = new ResultFieldExtractor();

    @Override
    public Object apply(Object obj) {
        ThreadSummaryHolder threadSummaryHolder = (ThreadSummaryHolder) obj;
        if (threadSummaryHolder != null) {
            return threadSummaryHolder.threadKey;
        }
        return null;
    }
}
