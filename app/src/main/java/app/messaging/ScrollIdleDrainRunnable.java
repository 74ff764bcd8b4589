/*
 * Drains an executor's pending task queue on the calling thread, one task at a time, and stops
 * once the queue is empty or, in idle-only mode, once a scroll is active again.
 */
package app.messaging;

public final class ScrollIdleDrainRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ScrollIdleExecutor$onScrollEnd$2";
	public final ScrollIdleExecutor executor;

	public ScrollIdleDrainRunnable(ScrollIdleExecutor scrollIdleExecutor) {
		this.executor = scrollIdleExecutor;
	}

	@Override
	public final void run() {
		ScrollIdleExecutor scrollIdleExecutor = executor;
		// Read once before draining starts.
		boolean waitForIdle = BooleanUtils2.getBoolean(scrollIdleExecutor.idleOnly);
		// Runs queued tasks until the queue is empty or scrolling resumes
		while (true) {
			// With idleOnly false the scroll count is never checked, so every queued task runs
			// even mid-scroll.
			if (!waitForIdle || scrollIdleExecutor.activeScrollCount.get() == 0) {
				Runnable runnable = (Runnable) scrollIdleExecutor.pendingTasks.poll();
				if (runnable != null) {
					runnable.run();
				} else {
					return;
				}
			} else {
				return;
			}
		}
	}
}
