/*
 * Cancels the work linked to a given spec id. A query keyed by that id runs against the work
 * database, and each id in the returned list is passed to WorkCancelHelper.cancelWorkSpec together
 * with the processor.
 */
package app.messaging;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

// Cancels every work spec id returned by the query.
public final class WorkCancelTask implements Runnable {
    public static final String __redex_internal_original_name = "CancelWorkRunnable$$ExternalSyntheticLambda2";
    public final WorkDatabase database;
    public final String workSpecId;
    public final WorkManagerInstance processor;

    @NeverInline
    public WorkCancelTask(WorkDatabase workDatabase, WorkManagerInstance workManagerInstance, String str) {
        this.database = workDatabase;
        this.workSpecId = str;
        this.processor = workManagerInstance;
    }

    @Override
    public final void run() {
        final WorkDatabase workDatabase = this.database;
        final String workSpecId = this.workSpecId;
        final WorkManagerInstance processor = this.processor;
        // The query runs on the database held by the work spec DAO holder, and its result is
        // treated as a List; an empty list cancels nothing.
        final Iterator iterator = ((List) DBUtil.performBlocking(((WorkSpecDaoHolder) workDatabase.workSpecDao()).database,
                true, false, new WorkSpecIdsQuery(workSpecId))).iterator();
        while (iterator.hasNext()) {
            // The ids are cancelled one by one, in the order the query returned them.
            WorkCancelHelper.cancelWorkSpec(processor, CollectionFactory.next(iterator));
        }
    }
}
