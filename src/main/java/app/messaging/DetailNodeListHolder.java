/*
 * Wraps the optional detail-list child as a DetailNodeList, or returns null when getTree finds
 * nothing.
 */
package app.messaging;

public final class DetailNodeListHolder extends BaseModel2 implements DetailNodeListHolderProvider {

	@Override
	public DetailNodeListProvider getDetailList() {
		ElementNode runtime = modelRuntime.getTree(1094672213);
		if (runtime != null) {
			return new DetailNodeList(runtime);
		}
		return null;
	}

	public DetailNodeListHolder(ElementNode runtime) {
		super(runtime);
	}
}
