/*
 * Reads the same child key as PayloadHolder but wraps the result as a PayloadLeafListHolder. A
 * missing child gives null.
 */
package app.messaging;

public final class PayloadLeafHolder extends BaseModel2 implements PayloadLeafHolderProvider {

	@Override
	public PayloadLeafListHolderProvider getPayloadLeafListHolder() {
		ElementNode runtime = modelRuntime.getTree(1462616927);
		if (runtime != null) {
			return new PayloadLeafListHolder(runtime);
		}
		return null;
	}

	public PayloadLeafHolder(ElementNode runtime) {
		super(runtime);
	}
}
