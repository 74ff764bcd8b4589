/*
 * Gets its child through ContinuationHelper.getChildNode rather than a keyed lookup, and wraps it
 * as a MemberHolder2 or returns null.
 */
package app.messaging;

public final class MemberWrapper extends BaseModel2 implements MemberWrapperProvider {

	@Override
	public MemberHolderProvider getMemberHolder() {
		ElementNode runtime = ContinuationHelper.getChildNode(this);
		if (runtime != null) {
			return new MemberHolder2(runtime);
		}
		return null;
	}

	public MemberWrapper(ElementNode runtime) {
		super(runtime);
	}
}
