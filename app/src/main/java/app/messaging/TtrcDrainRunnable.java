/*
 * Runnable dispatched by TtrcTaskQueue.drainQueue with the list of tasks to run; it keeps the
 * owning queue and walks the list.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

/**
 * Originally {@code WorkMessagingPostTTRCExecutor$drainQueue$3}.
 */
public final class TtrcDrainRunnable implements Runnable {
   
    public final List tasks;
    public final TtrcTaskQueue owner;

    public static final String __redex_internal_original_name = "WorkMessagingPostTTRCExecutor$drainQueue$3";
    
    public TtrcDrainRunnable(TtrcTaskQueue ttrcTaskQueue, List list) {
        this.tasks = list;
        this.owner = ttrcTaskQueue;
    }

    @Override  // java.lang.Runnable
    public final void run() {
      Iterator it = this.tasks.iterator();

      // Any task present makes run throw the exception from CollectionFactory.newIllegalState; an
      // empty list returns with nothing done.
      if (it.hasNext()) {
            it.next();
            throw CollectionFactory.newIllegalState("getTask");
      }
    }
}
