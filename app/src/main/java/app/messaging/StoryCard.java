/*
 * Story card view that reads several things from one tree node: a primary content block, a label,
 * title and caption, a visibility flag, an image, a list of text items and an id. The nested parts
 * come back as ContentBlock2, ImageDimensions and TextFields objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryCard extends GraphQlTree implements SourceHolder3 {
	public StoryCard(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ContentBlockInfo getPrimaryBlock() {
		return getCachedReinterpret(-95153218, ContentBlock2.class, 658685507);
	}

	@Override
	public String getLabel() {
		return getCachedNullableString(-1058788995);
	}

	@Override
	public String getTitle() {
		return getCachedNullableString(1128191036);
	}

	@Override
	public boolean isVisible() {
		return getBooleanValue(659430107);
	}

	@Override
	public ImageInfo5 getImage() {
		return (ImageInfo5)getSingleNestedTree(ImageDimensions.class, -1962133085);
	}

	@Override
	public String getCaption() {
		return getCachedNullableString(752641086);
	}

	@Override
	public ImmutableList getItems() {
		return getCachedTreeList(-1363133599, TextFields.class, 1885982168);
	}

	/**
	 * Uses the same key that isVisible reads. A primitive boolean cannot show absence, so this
	 * check is what tells a missing flag from false.
	 */
	@Override
	public boolean hasVisible() {
		return hasFieldValue(659430107);
	}

	@Override
	public String getId() {
		return getIdValue();
	}
}
