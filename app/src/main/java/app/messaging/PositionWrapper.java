/*
 * Outermost step of the progress chain. It fetches a PositionHolder3 through getNestedTree and
 * casts it to FeedItemListHolder.
 */
package app.messaging;

public final class PositionWrapper extends GraphQlTree implements FeedItemListSource {
	public PositionWrapper(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public FeedItemListHolder getFeedItemListHolder() {
		return (FeedItemListHolder)getNestedTree(PositionHolder3.class, -1038947243);
	}
}
