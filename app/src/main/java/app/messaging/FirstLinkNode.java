/*
 * Holds one link child, read through getCachedNullableTree as a LinkNode45 and exposed as
 * LinkNodeInterface.
 */
package app.messaging;

public final class FirstLinkNode extends TreeJNode implements FirstLinkInterface {
	public FirstLinkNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public LinkNodeInterface getFirstLink() {
		return (LinkNodeInterface)super.getCachedNullableTree(106164915, LinkNode45.class, 732739332);
	}
}
