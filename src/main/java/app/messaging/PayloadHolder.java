/*
 * Looks up the same child key that PayloadLeafHolder uses and wraps the result as a
 * PayloadListHolder, or returns null.
 */
package app.messaging;

public final class PayloadHolder extends BaseModel2 implements PayloadHolderProvider {

	@Override
	public PayloadListHolderProvider getPayloadListHolder() {
		ElementNode runtime = modelRuntime.getTree(1462616927);
		if (runtime != null) {
			return new PayloadListHolder(runtime);
		}
		return null;
	}

	public PayloadHolder(ElementNode runtime) {
		super(runtime);
	}
}
