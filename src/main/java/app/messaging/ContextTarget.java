/*
 * Performs the same read as ContextSource3, with the same key and helper, always wrapping the
 * child in a new ListNode4.
 */
package app.messaging;

public final class ContextTarget extends BaseModel2 implements IconAltType {
	@Override
	public TimeValueLike getContext() {
		ElementNode rt = MessagingHelpers2.getNonNullChild(modelRuntime, -2001937414);
		return new ListNode4(rt);
	}

	public ContextTarget(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
