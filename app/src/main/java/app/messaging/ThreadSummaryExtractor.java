/*
 * Shared function that maps a thread summary to its thread key. A null summary gives null.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.base.Function;

public final class ThreadSummaryExtractor implements Function {
    public static final ThreadSummaryExtractor INSTANCE = new ThreadSummaryExtractor();

    @Override
    public Object apply(Object input) {
    ThreadSummary summary = (ThreadSummary) input;
    return summary != null ? summary.threadKey : null;
    }
}
