/*
 * Deferred action that sets the subscriber's enabled field to true when run; it only writes the
 * flag and never turns it off again.
 */
package app.messaging;

public final class MemoryDumpTimelineEnableRunnable implements Runnable {
	public static final String __redex_internal_original_name = "MemoryDumpTimelineSubscriber$$ExternalSyntheticLambda0";
	public final MemoryDumpTimelineSubscriber subscriber;

	public MemoryDumpTimelineEnableRunnable(MemoryDumpTimelineSubscriber memoryDumpTimelineSubscriber) {
		this.subscriber = memoryDumpTimelineSubscriber;
	}

	@Override
	public final void run() {
		subscriber.enabled = true;
	}
}
