package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/** Identifies one MPS read request: its query type and a request id unique among the reads. */
public final class QplKey {
    /** Hands out request ids; shared by all loaders. */
    public static final AtomicInteger counter = new AtomicInteger();

    public final Integer queryType;
    public final int requestId;

    public QplKey(Integer queryType, int requestId) {
        this.queryType = queryType;
        this.requestId = requestId;
    }
}
