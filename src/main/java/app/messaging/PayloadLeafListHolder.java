/*
 * Wraps the optional leaf-list child as a PayloadLeafList. It returns null when no child exists
 * under that key.
 */
package app.messaging;

public final class PayloadLeafListHolder extends BaseModel2 implements PayloadLeafListHolderProvider {

	@Override
	public PayloadLeafListProvider getPayloadLeafList() {
		ElementNode runtime = modelRuntime.getTree(749393028);
		if (runtime != null) {
			return new PayloadLeafList(runtime);
		}
		return null;
	}

	public PayloadLeafListHolder(ElementNode runtime) {
		super(runtime);
	}
}
