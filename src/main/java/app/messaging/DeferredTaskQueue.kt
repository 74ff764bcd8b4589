/*
 * Holds deferred runnables in an insertion-ordered map alongside one scheduled handler runnable.
 * cancelAll drops pending tasks without running them, while cancelAndReset unschedules the
 * runnable and then runs every pending task; runSafely uses that flush when a task throws.
 */
package app.messaging

import android.os.Handler
import dalvik.annotation.optimization.NeverInline

class DeferredTaskQueue {

  @JvmField val handler: Handler = CollectionFactory.mainHandler()
  @JvmField val callback: Function0<*> = DefaultCallback.INSTANCE
  @JvmField val pendingTasks: LinkedHashMap<Any?, Any?> = CommonUtils.newLinkedHashMap()
  @JvmField var pendingRunnable: Runnable? = null
  @JvmField var pendingToken: TaskToken? = null
  @JvmField var scheduled = false
  @JvmField var generation = 0
  @JvmField var pendingCount = 0

  @NeverInline
  fun cancelAll() {
    generation++
    val runnable = pendingRunnable
    if (runnable != null) {
      handler.removeCallbacks(runnable)
    }
    pendingRunnable = null
    pendingTasks.clear()
    scheduled = false
    pendingToken = null
  }

  companion object {
    @JvmField val lock: Any = Factories.sharedLock()

    @JvmStatic
    fun cancelAndReset(queue: DeferredTaskQueue) {
      val runnable = queue.pendingRunnable
      if (runnable != null) {
        queue.handler.removeCallbacks(runnable)
      }
      queue.pendingRunnable = null
      queue.scheduled = false
      queue.pendingToken = null
      runAllPending(queue)
    }

    @JvmStatic
    fun runAllPending(queue: DeferredTaskQueue) {
      val map = queue.pendingTasks
      // Runs from a copy taken before clearing, so tasks that enqueue new work while running leave
      // it in the map for a later flush.
      val snapshot = ListUtils.toList(MapHelpers.values(map))
      map.clear()
      for (runnable in snapshot) {
        (runnable as Runnable).run()
      }
    }

    @JvmStatic
    fun runSafely(queue: DeferredTaskQueue, runnable: Runnable) {
      try {
        runnable.run()
        return
      } catch (e: Throwable) {
        try {
          cancelAndReset(queue)
        } catch (e1: Throwable) {
          // A failure during the flush is attached to the task's exception as suppressed, so the
          // caller always receives the original exception.
          e.addSuppressed(e1)
          throw e
        }
        throw e
      }
    }
  }

}
