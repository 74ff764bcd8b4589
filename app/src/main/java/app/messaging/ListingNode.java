/*
 * Listing record that joins several kinds of child. Item nodes and tag wrappers come back as
 * ImmutableLists, the preview is a SubtitleNode8 child, and description, creation time and id are
 * scalar fields. Items use the cached list accessor on this instance, while tags go through the
 * static readTreeList helper with this node passed in.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingNode extends TreeJNode implements TargetLink {
	public ListingNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getItems() {
		return super.getCachedTreeList(-1422944994, ItemNode23.class, 238778347);
	}

	@Override
	public ImmutableList getTags() {
		return TreeJNode.readTreeList(this, WrapperNode8.class, -932121163);
	}

	@Override
	public SubtitleInterface getPreview() {
		return (SubtitleInterface)super.getCachedNullableTree(1971977949, SubtitleNode8.class, -349636658);
	}

	@Override
	public String getDescription() {
		return super.getCachedNullableString(415415742);
	}

	@Override
	public boolean hasCreationTime() {
		return super.hasFieldValue(1932333101);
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
