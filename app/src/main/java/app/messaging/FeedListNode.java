/*
 * List of feeds: getTreeListByKey returns its FeedHolderNode entries as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedListNode extends TreeJNode implements FeedListInterface {
	public FeedListNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getFeeds() {
		return super.getTreeListByKey(1829753893, FeedHolderNode.class);
	}
}
