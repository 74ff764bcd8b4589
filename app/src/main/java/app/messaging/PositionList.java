/*
 * Holds the feed items as a list of PositionInfo progress records read from one field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PositionList extends GraphQlTree implements FeedItemList {
	public PositionList(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getFeedItems() {
	   return getCachedTreeList(548784569, PositionInfo.class, -569253981);
	}
}
