/*
 * Parallel to DetailNode12. It reads the same thumbnail, cover, count, label, badge and has-rating
 * keys, but builds ThumbNode7, CoverTitleNode, BodyNode4 and TitleTextNode2 children and returns
 * the second set of interfaces. Only the class and trailing key arguments differ, and getRating
 * reads a different key from DetailNode12.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailNode22 extends TreeJNode implements DetailInterface2 {
	public DetailNode22(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ThumbInterface getThumbnail() {
		return (ThumbInterface)super.getCachedNullableTree(-58807444, ThumbNode7.class, -1803741158);
	}

	@Override
	public CoverTitleInterface getCover() {
		return (CoverTitleInterface)super.getCachedNullableTree(1258734948, CoverTitleNode.class, -466309052);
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
		return super.getCachedTreeList(-1559577924, BodyNode4.class, 392129846);
	}

	/**
	 * As in DetailNode12, the rating uses getNullableTree, not a cached accessor.
	 */
	@Override
	public TitleTextInterface2 getRating() {
		return (TitleTextInterface2)super.getNullableTree(TitleTextNode2.class, 1178902514);
	}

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
