/*
 * Immutable holder that pairs a RecyclerView view holder and its ThreadConfig2 with a start and
 * end time, each stored exactly as passed, without checks.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class TimeRange {

	public final RecyclerView.ViewHolder thread;
	public final ThreadConfig2 config;
	public final long startTime;
	public final long endTime;

	public TimeRange(RecyclerView.ViewHolder thread, ThreadConfig2 config, long startTime, long endTime) {
		this.thread = thread;
		this.config = config;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
