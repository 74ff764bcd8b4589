/*
 * Summary holder with one NodeListNode2 child, read by getCachedNullableTree, which
 * DetailsHolderNode3 exposes.
 */
package app.messaging;

public final class SummaryInfoNode extends TreeJNode implements SummaryInfoInterface {
	public SummaryInfoNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public NodeListInterface getSummaryInfo() {
		return (NodeListInterface)super.getCachedNullableTree(-1687821630, NodeListNode2.class, -335409253);
	}
}
