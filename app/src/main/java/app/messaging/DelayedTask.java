/*
 * Mutable state for a task posted on a Handler: whether it is scheduled, a run count and the
 * Runnable.
 */
package app.messaging;

import android.os.Handler;

public final class DelayedTask {
   public boolean scheduled = false;
   public final Handler handler = CollectionFactory.createHandler();
   public int count = 0;
   public Runnable task;
}
