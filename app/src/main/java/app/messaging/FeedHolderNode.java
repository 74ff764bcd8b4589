/*
 * Wrapper for one FeedItemNode4, fetched through getTreeByKey and returned as FeedItemInterface.
 */
package app.messaging;

public final class FeedHolderNode extends TreeJNode implements FeedHolderInterface {
	public FeedHolderNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public FeedItemInterface getFeed() {
		return (FeedItemInterface)super.getTreeByKey(FeedItemNode4.class, -903616787);
	}
}
