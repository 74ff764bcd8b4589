/*
 * Read and update contract for thread data kept per folder: counts, the thread collection, paging
 * and load status, single summaries by key, and folder membership.
 */
package app.messaging;

import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;

public interface ThreadRepository4 extends ThreadRepositoryBase {
    FolderCounts getFolderCounts(ThreadFolder threadFolder);

    ThreadsCollection getThreads(ThreadFolder threadFolder);

    long getThreadCount(ThreadFolder threadFolder);

    ThreadSummary getThreadSummary(ThreadKey threadKey);

    /**
     * Decides per message whether a notification should be raised.
     */
    boolean shouldNotify(Message message);

    boolean hasMoreThreads(ThreadFolder threadFolder);

    boolean isFolderLoaded(ThreadFolder threadFolder);

    boolean isThreadInFolder(ThreadKey threadKey, int i);

    /**
     * The only member here that changes state, marking a thread read from the given fields.
     */
    void markThreadRead(MarkThreadFields markThreadFields);
}
