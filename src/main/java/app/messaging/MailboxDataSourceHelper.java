/*
 * Records performance and analytics events for mailbox data requests on one thread. The
 * constructor resolves lazy service references and creates a per-thread MailboxDataFetcher, which
 * is used as a PerfLogger. When results arrive, the id strings in the list are hashed, and each
 * hash becomes the marker for a render event, annotated with the list's item count. The
 * request-end path also marks the performance logger and the mailbox logger, and emits an
 * analytics event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataEnd;

import java.util.ArrayList;
import java.util.List;

public final class MailboxDataSourceHelper {
    public final PerfLogger dataFetcher;
    public final ServiceLocator7 loggerRef;
    public final ServiceLocator7 lockRef;
    public final ServiceLocator7 perfLoggerRef;
    public final ThreadKey threadKey;
    public final ServiceLocator7 threadDataRef;
    public final FbUserSession userSession;

    public MailboxDataSourceHelper(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.threadDataRef = ServiceLocator8.lazy(82192);
        this.perfLoggerRef = ProviderFactory2.lazy(65584);
        this.loggerRef = ServiceLocator8.lazy(82045);
        // The thread data service is resolved during construction; the returned instance is not
        // kept.
        this.threadDataRef.provider.get();
        // Later render events and annotations for each message go to this per-thread fetcher.
        this.dataFetcher = new MailboxDataFetcher(fbUserSession, threadKey);
        this.lockRef = ProviderFactory2.lazy(65585);
    }

    // Hash codes of the non-empty item ids, walking from the last index down to the first
    public static final List extractMessageIds(IndexedItemList indexedItemList) {
        // Example: with a count of 3, indexes 2, 1 and 0 are read, so the hashes come out in
        // reverse item order. Different ids can produce the same hash.
        int first = indexedItemList.getCount() - 1;
        int last = ProgressionMath.lastElement(first, 0, -1);
        ArrayList ids = new ArrayList<>();
        IntStepIterator iterator = new IntStepIterator(first, last, -1);
        while (iterator.hasNext()) {
            String string = indexedItemList.getString(iterator.nextInt());
            if (string != null && string.length() != 0) {
                ids.add(string.hashCode());
            }
        }
        return ids;
    }

    /**
     * Marks the event on the performance logger with the session, then logs it to the mailbox
     * logger with the arguments reordered as (i2, i, str). Entering the synchronized block makes
     * this call wait until any current holder of the lock object releases it.
     */
    public static final void logMailboxEvent(MailboxDataSourceHelper helper, String str, int i, int i2) {
        ((MessagingPerformanceLogger) helper.perfLoggerRef.provider.get()).markEvent(helper.userSession, str, i);
        ((MailboxLogger) helper.loggerRef.provider.get()).log(i2, i, str);
        synchronized (helper.lockRef.provider.get()) {
        }
    }

    /**
     * A null list is ignored. Every message hash is annotated with the whole list's count, so each
     * of 5 messages gets num_of_new_message "5".
     */
    public void notifyReceivedResults(IndexedItemList indexedItemList) {
        if (indexedItemList != null) {
            for (Number number : (List<Number>) extractMessageIds(indexedItemList)) {
                int intValue = number.intValue();
                PerfLogger perfLogger = this.dataFetcher;
                RenderLogger.logEvent(perfLogger, "SET_AND_NOTIFY_RECEIVED_RESULT", intValue);
                perfLogger.annotate(intValue, "num_of_new_message", String.valueOf(indexedItemList.getCount()));
            }
        }
    }

    /**
     * Steps run in order: mark the request end with i as the event value and i2 for the mailbox
     * logger, then emit MailboxRequestDataEnd with the item count (0 for null) and i3. Last, log
     * RECEIVE_FROM_DATASOURCE for each message hash with the same count annotation.
     */
    public void onRequestDataEnd(IndexedItemList indexedItemList, int i, int i2, int i3) {
        logMailboxEvent(this, "mailbox_request_data_end", i, i2);
        int count = indexedItemList != null ? indexedItemList.getCount() : 0;
        AnalyticsLogger4.log(null, new MailboxRequestDataEnd(i, count, i3));
        if (indexedItemList != null) {
            for (Number number : (List<Number>) extractMessageIds(indexedItemList)) {
                int intValue = number.intValue();
                PerfLogger perfLogger = this.dataFetcher;
                RenderLogger.logEvent(perfLogger, "RECEIVE_FROM_DATASOURCE", intValue);
                perfLogger.annotate(intValue, "num_of_new_message", String.valueOf(indexedItemList.getCount()));
            }
        }
    }
}
