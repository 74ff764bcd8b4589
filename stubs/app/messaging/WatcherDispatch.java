/*
 * Stand-in for the native subscription of a mailbox watcher to one of its feature's queries (by
 * the query's number) in the maker's native mail store (msys), which can't be had. The watch is
 * queued on the feature's handle; once the mailbox thread takes it up, the watch's future
 * resolves (the empty store publishes no rows for it), unless it has been called off by then.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class WatcherDispatch {
    private WatcherDispatch() {
    }

    /** Queues watcher's query on handle; false when the handle refuses it. */
    public static boolean dispatch(MailboxApiHandle handle, MailboxFeature feature, MailboxWatcher watcher,
            MailboxFutureImpl task, int query) {
        return handle.dispatch(mailbox -> task.setResult(null));
    }
}
