package app.messaging;

import java.util.List;

/**
 * messageCount is a boxed Long and may be null; participants is untyped.
 */
public final class ThreadSummary implements ContentPayload {
    public Long messageCount;
    public String name;
    public String snippet;
    public String imageUrl;
    public String threadKey;
    public String status;
    public List participants;
}
