/*
 * Reference to an edge, resolved from this node by the static TreeJNode.readLinkedTree as an
 * EdgeNode3.
 */
package app.messaging;

public final class EdgeRefNode extends TreeJNode implements EdgeRefInterface {
	public EdgeRefNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public EdgeInterface getNodeRef() {
		return (EdgeInterface)TreeJNode.readLinkedTree(this, EdgeNode3.class, 1712427303);
	}
}
