/*
 * Three int counters and a lock object, which the constructor creates fresh for each instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SyncCounters {

	public int readCount;

	public int writeCount;

	public int flushCount;

	public final Object lock;

	@NeverInline
	public SyncCounters() {
		lock = new Object();
	}
}
