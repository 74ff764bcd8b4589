/*
 * Holds one trace's identity (interaction id, variant and start time) together with thread-safe,
 * insertion-ordered collections for extras and tags.
 */
package app.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class TtrcContext {
    public final int interactionId;
    public final int variant;
    public final long startTimeMs;
    public final Map extras;
    public final java.util.Set tags;

    public TtrcContext(int interactionId, int variant, long startTimeMs) {
        this.interactionId = interactionId;
        this.variant = variant;
        this.startTimeMs = startTimeMs;
        // Synchronized wrappers let several threads add extras and tags to the same trace while
        // keeping insertion order.
        Map map = Collections.synchronizedMap(new LinkedHashMap());
        Preconditions2.checkNotNull(map);
        this.extras = map;
        java.util.Set set = Collections.synchronizedSet(new LinkedHashSet());
        Preconditions2.checkNotNull(set);
        this.tags = set;
    }
}
