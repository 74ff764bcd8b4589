/*
 * Mutable thread-related state whose fields all start null.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class EmptyState2 {
    public Long timestamp;
    public ThreadComponent state;
    public ContextThreadKeyHolder threadKeyHolder;
    public String name;
    public ThreadSummary summary;

    public EmptyState2() {
        state = null;
        threadKeyHolder = null;
        summary = null;
        name = null;
        timestamp = null;
    }

    /**
     * The int argument is ignored; the fields still start null by Java defaults.
     */
    public EmptyState2(int i) {}
}
