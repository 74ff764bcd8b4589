/*
 * Pairs a ThreadSummary with a Guava ImmutableMap; the holder adds no methods.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableMap;

public final class ThreadSummaryMapHolder {
    public ThreadSummary threadSummary;
    public ImmutableMap map;
}
