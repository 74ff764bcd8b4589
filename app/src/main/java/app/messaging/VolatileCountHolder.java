package app.messaging;

import java.util.List;

// ─── Volatile Caching ───

/** List, label, count, and volatile count */
public final class VolatileCountHolder {
    /**
     * Only cachedCount is volatile; count gets no cross-thread visibility guarantee.
     */
    public volatile Integer cachedCount;
    public int count;
    public String label;
    public List items;
}
