/*
 * Feed item joining color and size views reinterpreted from this node, a list of ConnectionNode2
 * sections, a StructureNode for settings, a PrivacyNode2 banner, a list of StickerNode2
 * collections, creation and modification times, and an id. Sections come from the static
 * TreeJNode.readTreeList, and collections from the cached list accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedItemNode4 extends TreeJNode implements FeedItemInterface {
	public FeedItemNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ColorInterface getColor() {
		return (ColorInterface)super.getCachedReinterpret(-564084682, TagListWrapper4.class, 1268462945);
	}

	@Override
	public VideoInfoSource getSize() {
		return (VideoInfoSource)super.getCachedReinterpret(1345027844, ImageSetNode2.class, -1565854999);
	}

	@Override
	public ImmutableList getSections() {
		return TreeJNode.readTreeList(this, ConnectionNode2.class, 1077312361);
	}

	@Override
	public long getLastModified() {
		return super.getTimeValue(767170141);
	}

	@Override
	public StructureInterface getSettings() {
		return (StructureInterface)super.getCachedNullableTree(-2034953805, StructureNode.class, -1691201670);
	}

	@Override
	public PrivacyInterface getBanner() {
		return (PrivacyInterface)super.getCachedNullableTree(-1841954030, PrivacyNode2.class, -1250099190);
	}

	@Override
	public ImmutableList getCollections() {
		return super.getCachedTreeList(-913391059, StickerNode2.class, 1569560487);
	}

	/**
	 * Each time has a has-check on the key its getter reads. getTimeValue returns a primitive
	 * long, so these checks are how an absent time is seen.
	 */
	@Override
	public boolean hasCreationTime() {
		return super.hasFieldValue(1932333101);
	}

	@Override
	public boolean hasLastModified() {
		return super.hasFieldValue(767170141);
	}

	@Override
	public long getCreationTime() {
		return super.getTimeValue(1932333101);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
