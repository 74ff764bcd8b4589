/*
 * Pairs a ThreadSummary with a source key as a thread payload, equal when both fields pass
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSummaryWrapper3 extends DataClassSuper implements ThreadPayload
{
    public ThreadSummary threadSummary;
    public SourceKey sourceKey;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ThreadSummaryWrapper3) {
                final ThreadSummaryWrapper3 threadSummaryWrapper3 = (ThreadSummaryWrapper3)o;
                // Checks sourceKey before threadSummary, so a differing source key returns false
                // without comparing the summaries.
                if (!Preconditions2.areEqual(this.sourceKey, threadSummaryWrapper3.sourceKey) || !Preconditions2.areEqual(this.threadSummary, threadSummaryWrapper3.threadSummary)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Seeds the hash from sourceKey and folds threadSummary in second, the same order equals
        // uses.
        return CoroutineUtils.addHash(this.threadSummary, CoroutineUtils.startHash(this.sourceKey));
    }
    
    public ThreadSummaryWrapper3() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(ThreadSummaryWrapper3.class, null);
    }
}
