/*
 * Counts group threads for search-score logging and sends one analytics event. Group thread
 * summaries come from two sources, rows read from a threads cursor and threads fetched from a
 * thread list provider, and are gathered into one list. Each summary is then checked against a
 * score provider: threads newer than the score threshold count as recent, and the others with no
 * score count as missing. The three counts go into an event tied to the search journey session. An
 * exception while gathering threads is logged, and the run ends without an event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GroupMnetScoreRunnable implements Runnable {

    public static final String __redex_internal_original_name = "M4SearchHostFragment$onStart$1";
    public final SearchHostFragment this$0;

    public GroupMnetScoreRunnable(SearchHostFragment searchHostFragment) {
        this.this$0 = searchHostFragment;
    }

    public final void run() {
        SearchHostFragment searchHostFragment = this.this$0;
        // Returns before any service work when the host context is null.
        if (searchHostFragment.hostContext == null) {
            return;
        }
        ServiceLocator5.getService(231704);
        FbUserSession fbUserSession = searchHostFragment.userSession;
        // A missing session throws, unlike the retrieval failures below, which are only logged.
        if (fbUserSession == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        LazyService scoreProviderLazy = LazyService.of(115054);
        LazyService threadListProviderLazy = LazyService.of(148179);
        LazyService summaryConverterLazy = LazyService.of(148213);
        // One list collects summaries from both sources, and its size is the total reported at the
        // end.
        AbstractCollection groupThreads = CollectionFactory.newList();
        ThreadsCursor cursor;
        try {
            Object queryContext = ServiceLocator6.getService(132720);
            // The cursor is opened with an empty query string. If opening fails, the error is
            // logged and the run ends before anything needs closing.
            cursor = QueryHelpers.openThreadsCursor(fbUserSession, (QueryContext) queryContext, "");
        } catch (Exception e) {
            Logger4.logError("GroupMnetScoreStateLogger", "exception with retrieving groups", e);
            return;
        }
        try {
            // Each cursor row is mapped to a ThreadSummary and appended in cursor order.
            ItemSequence rows = SequenceSources.of(CursorHelpers.readRows(cursor, 85));
            MappedSequence summaries = SequenceOps.map(MappingFunctions.create(117), rows);
            MappedSequenceIterator summaryIterator = new MappedSequenceIterator(summaries);
            while (summaryIterator.hasNext()) {
                groupThreads.add((ThreadSummary) summaryIterator.next());
            }
        } catch (Throwable failure) {
            // Close the cursor with the failure as the primary error, then report or rethrow it.
            try {
                CloseUtils.closeSuppressing(cursor, failure);
            } catch (Exception e) {
                Logger4.logError("GroupMnetScoreStateLogger", "exception with retrieving groups", e);
                return;
            }
            // An Exception is logged and ends the run, while an Error or other Throwable is
            // rethrown unchanged.
            if (failure instanceof Exception) {
                Logger4.logError("GroupMnetScoreStateLogger", "exception with retrieving groups", (Exception) failure);
                return;
            }
            throw rethrow(failure);
        }
        try {
            // On this path the cursor is closed here; the failure path closed it above.
            cursor.close();
            // Fetches GROUP-category threads with an empty query and -1 as the last argument, then
            // converts each one to a summary.
            Iterator threads = IterationHelpers.iteratorOf(((ThreadListProvider) threadListProviderLazy.get()).fetchThreads(fbUserSession, RectFactory.listOf(ThreadCategory.GROUP), "", -1));
            while (threads.hasNext()) {
                ThreadData threadData = (ThreadData) threads.next();
                ThreadSummaryConverter converter = (ThreadSummaryConverter) summaryConverterLazy.get();
                Preconditions2.requireNonNull(threadData);
                ThreadSummary threadSummary = converter.convert(threadData);
                // A thread that the converter turns into null is skipped and counts toward no
                // total.
                if (threadSummary != null) {
                    groupThreads.add(threadSummary);
                }
            }
            groupThreads.size();
        } catch (Exception e) {
            Logger4.logError("GroupMnetScoreStateLogger", "exception with retrieving groups", e);
            return;
        }
        ScoreProvider scoreProvider = (ScoreProvider) scoreProviderLazy.get();
        ScoreKind scoreKind = ScoreKind.GROUP_SEARCH;
        // A null threshold turns off the recent check, so every thread is looked up for a score.
        Number threshold = scoreProvider.getThreshold(scoreKind);
        Iterator iterator = groupThreads.iterator();
        int missingScoreCount = 0;
        int recentCount = 0;
        while (iterator.hasNext()) {
            ThreadSummary threadSummary = CommonHelpers.nextThreadSummary(iterator);
            String threadId = ThreadSummaryHelpers.threadIdOf(threadSummary);
            // Threads newer than the score threshold are counted as recent, not as missing a score.
            if (threshold != null && threadSummary.timestampMs > threshold.longValue()) {
                recentCount++;
                continue;
            }
            // A thread id with no stored score counts as missing, and a scored thread adds to
            // neither count. Example: 10 threads, 3 of them newer than the threshold and 2 of the
            // other 7 unscored, gives recent 3, missing 2 and total 10.
            if (((ScoreProvider) scoreProviderLazy.get()).lookup(scoreKind, threadId) == null) {
                missingScoreCount++;
            }
        }
        SearchJourneyLogger journeyLogger = SearchLoggers.forSession(fbUserSession);
        int totalCount = groupThreads.size();
        SearchJourneyState journeyState = SearchJourneyLogger.getState(journeyLogger);
        FbUserSession loggerSession = journeyLogger.userSession;
        Preconditions2.checkNotNull(loggerSession);
        String sessionId = journeyState.sessionId;
        // Without a journey session id the counts are dropped and no event is sent.
        if (sessionId != null) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(loggerSession).newEvent(StringTable.get(2819));
            // Only a sampled event gets its fields and is sent.
            if (event.isSampled()) {
                EventHelpers.putSessionId(event, sessionId);
                // The missing and recent counts are written through nested helper calls, and the
                // innermost call runs first, before the total is put.
                event.putLong("total_group_threads_count",
                        MessagingHelpers.putLongAndBoxNext(event, MessagingHelpers.putLongAndBoxNext(event, CommonHelpers.boxLong(missingScoreCount), "missing_score_group_threads_count", recentCount),
                        "recent_group_threads_count", totalCount));
                QueryHelpers.sendEvent(event, loggerSession);
            }
        }
    }

    /**
     * Throws any Throwable unchecked by casting it to an inferred type parameter, so a checked
     * exception passes through without being declared. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
