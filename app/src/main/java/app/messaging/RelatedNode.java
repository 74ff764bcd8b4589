/*
 * Points to a related page, which the static TreeJNode.readLinkedTree resolves from this node as a
 * PageNode12.
 */
package app.messaging;

public final class RelatedNode extends TreeJNode implements RelatedInterface {
	public RelatedNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public PageInfoInterface getRelated() {
		return (PageInfoInterface)TreeJNode.readLinkedTree(this, PageNode12.class, 1601209652);
	}
}
