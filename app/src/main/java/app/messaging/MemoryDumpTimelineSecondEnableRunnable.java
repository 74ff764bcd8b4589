/*
 * Has the same effect as the other enabling runnable for this subscriber: running it sets the
 * shared enabled field to true and touches no other state.
 */
package app.messaging;

public final class MemoryDumpTimelineSecondEnableRunnable implements Runnable {
	public static final String __redex_internal_original_name = "MemoryDumpTimelineSubscriber$$ExternalSyntheticLambda1";
	public final MemoryDumpTimelineSubscriber subscriber;

	public MemoryDumpTimelineSecondEnableRunnable(MemoryDumpTimelineSubscriber memoryDumpTimelineSubscriber) {
		this.subscriber = memoryDumpTimelineSubscriber;
	}

	@Override
	public final void run() {
		subscriber.enabled = true;
	}
}
