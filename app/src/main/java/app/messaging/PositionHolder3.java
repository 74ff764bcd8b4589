/*
 * Returns an optional PositionList, the middle step between PositionWrapper and the PositionInfo
 * items.
 */
package app.messaging;

public final class PositionHolder3 extends GraphQlTree implements FeedItemListHolder {
	public PositionHolder3(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public FeedItemList getFeedItemList() {
		return (FeedItemList) getCachedNullableTree(1013199177, PositionList.class, -1424685432);
	}
}
