/*
 * Runnable that, for one work spec id, runs a blocking query through the work spec DAO's database.
 * It then passes each element of the returned list to WorkCancelHelper.cancelWork along with the
 * stored WorkManagerInstance. The query runs on the calling thread, so run should not be called
 * where blocking is a problem.
 */
package app.messaging;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class CancelWorkTask implements Runnable {
    public static final String __redex_internal_original_name = "CancelWorkRunnable$$ExternalSyntheticLambda0";
    public final WorkDatabase workDatabase;
    public final String workSpecId;
    public final WorkManagerInstance processor;

    public CancelWorkTask(WorkDatabase workDatabase, WorkManagerInstance workManagerInstance, String workSpecId) {
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
        this.processor = workManagerInstance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkDatabase workDatabase = this.workDatabase;
        String workSpecId = this.workSpecId;
        WorkManagerInstance workManagerInstance = this.processor;
        Iterator it = ((List) DBUtil.performBlocking(((WorkSpecDaoImpl) workDatabase.workSpecDao()).db, true, false, new DaoQueryBlock(workSpecId, 2))).iterator();
        while (it.hasNext()) {
            // An empty list cancels nothing; otherwise elements are cancelled one at a time in
            // list order.
            WorkCancelHelper.cancelWork(workManagerInstance, CollectionFactory.nextElement(it));
        }
    }
}
