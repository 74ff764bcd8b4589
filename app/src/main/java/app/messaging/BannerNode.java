/*
 * Banner with a flag-gated caption and an edge list of PageWrapper4 pages.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BannerNode extends GraphQlTree implements ListPair3 {

	public BannerNode(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public NameHolderModel getListPair() {
		// The caption is only present when its flag is set.
		if (!getBooleanValue(1024377560)) {
			// A false flag returns null here without calling getCachedNullableReinterpret at all.
			return null;
		}
		return (NameHolderModel) getCachedNullableReinterpret(408800994, CaptionWrapper.class, 477144677);
	}

	@Override
	public ImmutableList getPairList() {
		return getEdgeList(1452886855, PageWrapper4.class);
	}
}
