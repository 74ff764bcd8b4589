/*
 * Gives a minimum interval of one day to every subclass except ChatHeadsInterstitialTrigger, which
 * gets zero, and ignores any value set.
 */
package app.messaging;

public abstract class ChatHeadsTimingPolicy implements InterstitialTimingPolicyBase {
	public ChatHeadsTimingPolicy() {
	}

	@Override
	public long getMinIntervalMs() {
		if (!(this instanceof ChatHeadsInterstitialTrigger)) {
			return 86400000L; // default: 1 day
		}
		return 0L;
	}

	@Override
	public void setMinIntervalMs(long value) {
	}
}
