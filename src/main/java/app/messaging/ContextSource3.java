/*
 * Wraps the child from MessagingHelpers2.getNonNullChild in a new ListNode4 without a null check,
 * unlike the optional getters elsewhere.
 */
package app.messaging;

public final class ContextSource3 extends BaseModel2 implements IconType2 {
	@Override
	public TimeValueLike getTrack() {
		ElementNode rt = MessagingHelpers2.getNonNullChild(modelRuntime, -2001937414);
		return new ListNode4(rt);
	}

	public ContextSource3(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
