/*
 * The key of a thread's bump delta: which thread, when, and whether it shows.
 */
package app.messaging;

public abstract class DeltaKeyBase {
	public abstract long getTimestampMs();

	public abstract String getThreadId();

	public abstract boolean isVisible();
}
