/*
 * Top of the payload chain: gets the child through ContinuationHelper.getChildNode and wraps it as
 * a PayloadHolder, or returns null.
 */
package app.messaging;

public final class PayloadWrapper2 extends BaseModel2 implements PayloadWrapperProvider {

	@Override
	public PayloadHolderProvider getPayloadHolder() {
		ElementNode runtime = ContinuationHelper.getChildNode(this);
		if (runtime != null) {
			return new PayloadHolder(runtime);
		}
		return null;
	}

	public PayloadWrapper2(ElementNode runtime) {
		super(runtime);
	}
}
