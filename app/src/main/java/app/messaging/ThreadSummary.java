package app.messaging;

import java.util.List;

/**
 * A thread's summary as a search result, a thread settings row or a list entry carries it.
 * messageCount is a boxed Long and may be null; participants is untyped. count is how many items
 * matched and distinct how many of them have distinct ids; timestamp is the latest activity, which
 * ThreadSummaryTimestampUtil carries over into a copy. A null isMuted is read as not muted.
 */
public final class ThreadSummary implements ContentPayload {
    public Long messageCount;
    public String name;
    public String snippet;
    public String imageUrl;
    public String threadKey;
    public String status;
    public List participants;
    public String id;
    public String title;
    public String subtitle;
    public String kind;
    public String label;
    public Object extra;
    public int count;
    public int distinct;
    public List items;
    public long timestamp;
    public long lastActivityTimeMs;
    public Boolean isMuted;

    public ThreadSummary() {
    }

    public ThreadSummary(String kind, String status, Object extra, String label, int count, List items, long timestamp) {
        this.kind = kind;
        this.status = status;
        this.extra = extra;
        this.label = label;
        this.count = count;
        this.items = items;
        this.timestamp = timestamp;
    }
}
