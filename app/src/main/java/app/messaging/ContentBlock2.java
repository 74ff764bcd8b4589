/*
 * Content block view that yields a list of FooterNode2 entries, an optional LinkInfo5 link,
 * summary and overlay strings, and a highlighted flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContentBlock2 extends GraphQlTree implements ContentBlockInfo {
	public ContentBlock2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getEntries() {
		return getCachedTreeList(1297569002, FooterNode2.class, 328892241);
	}

	@Override
	public LinkInfo getLink() {
		return getCachedNullableTree(88128766, LinkInfo5.class, -222595812);
	}

	@Override
	public String getSummary() {
		return getCachedNullableString(-2143394010);
	}

	@Override
	public String getOverlayText() {
		return getCachedNullableString(1598231140);
	}

	/**
	 * Checks the same key that isHighlighted reads, so callers can tell an absent flag from false.
	 */
	@Override
	public boolean hasHighlighted() {
		return hasFieldValue(-1406200956);
	}

	@Override
	public boolean isHighlighted() {
		return getBooleanValue(-1406200956);
	}
}
