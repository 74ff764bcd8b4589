/*
 * Page view whose info comes from the static TreeJNode.readSourceHolder applied to this node, and
 * whose primary image is an optional FirstLinkNode child.
 */
package app.messaging;

public final class PageNode12 extends TreeJNode implements PageInfoInterface {
	public PageNode12(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public SourceHolder3 getPageInfo() {
		return TreeJNode.readSourceHolder(this);
	}

	@Override
	public FirstLinkInterface getPrimaryImage() {
		return (FirstLinkInterface)super.getOptionalTree(FirstLinkNode.class, -1880484806);
	}
}
