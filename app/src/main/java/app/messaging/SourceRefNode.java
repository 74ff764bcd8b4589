/*
 * Source reference that the static TreeJNode.readLinkedValue resolves into a SourceNode4, returned
 * as SourceInterface.
 */
package app.messaging;

public final class SourceRefNode extends TreeJNode implements SourceRefInterface {
	public SourceRefNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public SourceInterface getSource() {
		return (SourceInterface)TreeJNode.readLinkedValue(this, SourceNode4.class, 1105656321);
	}
}
