/*
 * Entry of EntryListNode4 whose details child, a SummaryInfoNode, is fetched through getTreeByKey
 * and returned as SummaryInfoInterface.
 */
package app.messaging;

public final class DetailsHolderNode3 extends TreeJNode implements DetailsHolderInterface {
	public DetailsHolderNode3(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public SummaryInfoInterface getDetails() {
		return (SummaryInfoInterface)super.getTreeByKey(SummaryInfoNode.class, -1758889192);
	}
}
