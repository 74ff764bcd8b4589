package app.messaging;

/**
 * Immutable holder pairing a thread and its config with a start and end time.
 */
public final class TimeRange {

	public final RecyclerViewHolder thread;
	public final ThreadConfig2 config;
	public final long startTime;
	public final long endTime;

	public TimeRange(RecyclerViewHolder thread, ThreadConfig2 config, long startTime, long endTime) {
		this.thread = thread;
		this.config = config;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
