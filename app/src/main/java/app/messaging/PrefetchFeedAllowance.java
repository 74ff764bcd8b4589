/*
 * Immutable prefetch allowance made of an on/off flag, start and end indices and a curve string
 * that stays unparsed here; the default is disabled, indices 3 to 5.
 */
package app.messaging;

import java.io.Serializable;

public final class PrefetchFeedAllowance implements Serializable {
	public final boolean isEnabled;
	public final long startIndex;
	public final long endIndex;
	public final String allowanceCurve;

	public PrefetchFeedAllowance() {
		this(3, "3,200; 4,600; 5,1200", false, 5);
	}

	/**
	 * Argument order is startIndex, curve, isEnabled, endIndex, which differs from field order.
	 */
	public PrefetchFeedAllowance(long startIndex, String allowanceCurve, boolean isEnabled, long endIndex) {
		this.isEnabled = isEnabled;
		this.startIndex= startIndex;
		this.endIndex = endIndex;
		this.allowanceCurve = allowanceCurve;
	}
}
