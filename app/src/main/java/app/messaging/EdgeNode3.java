/*
 * Edge record. Its node is a NodeIdNode reached through getCachedNullableAbstractReinterpret with
 * the type name "Node", and its cursor is an optional CursorNode child.
 */
package app.messaging;

public final class EdgeNode3 extends TreeJNode implements EdgeInterface {
	public EdgeNode3(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public NodeIdInterface getNode() {
		return (NodeIdInterface)super.getCachedNullableAbstractReinterpret(-1523602341, "Node", NodeIdNode.class, 148606983);
	}

	@Override
	public CursorInterface getCursor() {
		return (CursorInterface)super.getOptionalTree(CursorNode.class, 1389188561);
	}
}
