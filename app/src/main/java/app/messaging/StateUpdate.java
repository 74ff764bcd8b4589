package app.messaging;

import java.util.List;

/**
 * Immutable update with a nullable count, items, and start and end longs. Their order is not
 * checked.
 */
public final class StateUpdate {

    public final Integer count;

    public final long end;

    public final List items;
    public final long start;

    public StateUpdate(Integer num, List list, long j, long j2) {
        this.count = num;
        this.start = j;
        this.end = j2;
        this.items = list;
    }
}
