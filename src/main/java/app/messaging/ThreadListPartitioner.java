/*
 * Splits threads by unread state and rejoins them as one list: read threads first, then unread
 * ones. Each part keeps the input order.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ThreadListPartitioner {
    public static final ArrayList partitionUnreadFirst(List threads) {
        Preconditions2.requireNonNull(threads);
        AbstractCollection unread = CollectionUtils2.newList();
        AbstractCollection read = CollectionUtils2.newList();

        Iterator iterator = threads.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ThreadData threadData = (ThreadData) item;
            ThreadSummary summary = threadData.threadSummary;
            // Each thread is placed in exactly one of the two lists, according to its summary's
            // unread state.
            boolean isUnread = ParticipantUtil.isUnread(summary);
            if (isUnread) {
                unread.add(item);
            } else {
                read.add(item);
            }
        }
        // Read threads are placed before unread ones in the returned list.
        return ListUtils2.concat(read, unread);
    }
}
