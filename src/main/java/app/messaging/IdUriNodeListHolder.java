/*
 * Wraps the optional edge-list child as an IdUriNodeList, or returns null when getTree finds no
 * child.
 */
package app.messaging;

public final class IdUriNodeListHolder extends BaseModel2 implements EdgeHolderNode {

	@Override
	public EdgeListNode getEdgeList() {
		ElementNode runtime = modelRuntime.getTree(1267957008);
		if (runtime != null) {
			return new IdUriNodeList(runtime);
		}
		return null;
	}

	public IdUriNodeListHolder(ElementNode runtime) {
		super(runtime);
	}
}
