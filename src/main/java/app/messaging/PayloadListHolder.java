/*
 * Wraps the optional payload-list child as a PayloadList2, or returns null when getTree finds
 * nothing under that key.
 */
package app.messaging;

public final class PayloadListHolder extends BaseModel2 implements PayloadListHolderProvider {

	@Override
	public PayloadListProvider getPayloadList() {
		ElementNode runtime = modelRuntime.getTree(552527712);
		if (runtime != null) {
			return new PayloadList2(runtime);
		}
		return null;
	}

	public PayloadListHolder(ElementNode runtime) {
		super(runtime);
	}
}
