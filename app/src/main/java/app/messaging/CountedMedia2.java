/*
 * Read-only view over a tree node that exposes a nested media subtree and an integer count, with a
 * presence check for the count.
 */
package app.messaging;

public final class CountedMedia2 extends GraphQlTree implements FeedInfo {
	public CountedMedia2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public Feed getMedia() {
		return getCachedNullableTree(-734364371, FeedNode.class, 762198319);
	}

	@Override
	public int getCount() {
		return getIntValue(1106770299);
	}

	@Override
	public boolean hasCount() {
		return hasFieldValue(1106770299);
	}
}
