/*
 * Builds the next message history list for a session start. It returns null when the first entry
 * is already stamped at or after startMs. Otherwise it returns a new list headed by a fresh
 * zero-duration, zero-count entry for this start, followed by the prior entries no older than the
 * cutoff, and capped at 300 items.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RecentMessagesFilter extends LambdaBase implements Function1 {
    public final long $startMs;
    public final boolean $cold;
    public final int $pid;

    public RecentMessagesFilter(int pid, long startMs, boolean cold) {
        this.$startMs = startMs;
        this.$cold = cold;
        this.$pid = pid;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List<MessageEntry> list = (List) obj;
        Preconditions2.requireNonNullAt(list, 0);
        // Null means no change. For example, with startMs 1000 and a first entry stamped 1000,
        // this start is already recorded. An empty list always goes on to build a new list.
        if ((!list.isEmpty()) && this.$startMs <= ((MessageEntry) ListUtils.first(list)).timestamp) {
            return null;
        }
        // entries older than 28 days are dropped
        long cutoff = this.$startMs - 2419200000L;
        AbstractCollection recent = CollectionFactory.newCollection();
        for (Object item : list) {
            MessageEntry message = (MessageEntry) item;
            if (message.timestamp >= cutoff) {
                recent.add(item);
            }
        }
        MessageEntry entry = new MessageEntry();
        entry.timestamp = this.$startMs;
        entry.duration = 0L;
        entry.cold = this.$cold;
        entry.count = 0;
        entry.state = 0;
        entry.pid = this.$pid;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ListUtils.limit(ListUtils.prependItem(entry, recent), 300);
    }
}
