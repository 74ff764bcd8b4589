/*
 * Detail record with a thumbnail (UrlNode11), a cover (TextNode35), a rating (TitleTextNode) and a
 * list of SummaryNode9 badges, plus count, label and selected fields. The thumbnail and cover
 * share their field keys with DetailNode22, which reads the same slots into different node
 * classes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailNode12 extends TreeJNode implements DetailInterface {
	public DetailNode12(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public UrlInterface getThumbnail() {
		return (UrlInterface)super.getCachedNullableTree(-58807444, UrlNode11.class, -1458029433);
	}

	@Override
	public TextInterface getCover() {
		return (TextInterface)super.getCachedNullableTree(1258734948, TextNode35.class, 428986690);
	}

	@Override
	public int getCount() {
		return super.getIntValue(55068821);
	}

	@Override
	public String getLabel() {
		return super.getCachedNullableString(-900774058);
	}

	@Override
	public ImmutableList getBadges() {
		return super.getCachedTreeList(-1559577924, SummaryNode9.class, 741769595);
	}

	/**
	 * Unlike the other children, the rating goes through getNullableTree rather than a cached
	 * accessor.
	 */
	@Override
	public TitleTextInterface getRating() {
		return (TitleTextInterface)super.getNullableTree(TitleTextNode.class, 952957940);
	}

	/**
	 * hasCount tests the same key that getCount reads, so callers can tell an absent count from a
	 * stored one before they call getCount.
	 */
	@Override
	public boolean hasCount() {
		return super.hasFieldValue(55068821);
	}

	@Override
	public boolean hasRating() {
		return super.hasFieldValue(1630845353);
	}

	@Override
	public boolean isSelected() {
		return super.getBooleanValue(1630845353);
	}
}
