/*
 * A mutable holder that pairs a boolean with a millisecond timestamp and declares no equals or
 * hashCode of its own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedFlag3 extends DataClassSuper {
	public boolean enabled;
	public long timestampMs;

	public TimedFlag3() {
		super(0);
	}
}
