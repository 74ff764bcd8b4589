/*
 * Immutable pairing of an error callback source with a list of items.
 */
package app.messaging;

import java.util.List;

public final class ThreadSummaryCallback2 {
    public final ErrorCallback source;
    public final List items;

    public ThreadSummaryCallback2(ErrorCallback source, List items) {
        this.source = source;
        this.items = items;
    }
}
