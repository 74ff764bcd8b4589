/*
 * Article entry in a thread: a typed tree from RectFactory, two wrapper lists for image references
 * and image blocks, a MediaItem9 holder, a FlagValue3 node, a creation time from getTimeValue, and
 * an id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ArticleNode3 extends GraphQlTree implements ThreadEntry6 {

	public ArticleNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	/**
	 * Unlike the other accessors here, the type node comes from the static
	 * RectFactory.readTypedTree, which is given this node and two keys.
	 */
	@Override
	public GraphQlTreeType getSourceAL() {
		return RectFactory.readTypedTree(this, -1751597944, 466140728);
	}

	@Override
	public ImmutableList getItems14() {
		return getCachedTreeList(-1422944994, ImageRefWrapper.class, 1352649932);
	}

	@Override
	public ImmutableList getItems15() {
		return getCachedTreeList(-738997328, ImageBlockWrapper.class, 589440789);
	}

	@Override
	public Holder7 getHolderL() {
		return (Holder7) getCachedNullableTree(-2034953805, MediaItem9.class, 1565903570);
	}

	@Override
	public FlagModel4 getSourceAM() {
		return (FlagModel4) getCachedNullableTree(-1841954030, FlagValue3.class, -18264891);
	}

	@Override
	public long getCreationTime() {
		return getTimeValue(1932333101);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
