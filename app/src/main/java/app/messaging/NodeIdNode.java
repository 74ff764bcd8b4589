/*
 * Node id holder used by EdgeNode3; returns the inherited id string.
 */
package app.messaging;

public final class NodeIdNode extends TreeJNode implements NodeIdInterface {
	public NodeIdNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
