/*
 * Top of the leaf-payload chain: resolves the child through ContinuationHelper.getChildNode and
 * wraps it as a PayloadLeafHolder, or returns null.
 */
package app.messaging;

public final class PayloadLeafWrapper extends BaseModel2 implements PayloadLeafWrapperProvider {

	@Override
	public PayloadLeafHolderProvider getPayloadLeafHolder() {
		ElementNode runtime = ContinuationHelper.getChildNode(this);
		if (runtime != null) {
			return new PayloadLeafHolder(runtime);
		}
		return null;
	}

	public PayloadLeafWrapper(ElementNode runtime) {
		super(runtime);
	}
}
