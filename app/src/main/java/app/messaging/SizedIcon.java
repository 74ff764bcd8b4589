/*
 * Media icon view with a content-type enum, a source string from the primary helper, and an
 * integer height and width.
 */
package app.messaging;

public final class SizedIcon extends GraphQlTree implements ItemMedia {
	public SizedIcon(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ContentType getMediaType() {
		return getCachedEnum(1939875509, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getSource() {
		return getPrimaryString();
	}

	@Override
	public boolean isPlayable() {
		return hasFieldValue(-1221029593);
	}

	@Override
	public boolean isLooping() {
		return hasFieldValue(113126854);
	}

	/**
	 * The height and width use the same keys as ImageDimensions.
	 */
	@Override
	public int getHeight() {
		return getIntValue(-1221029593);
	}

	@Override
	public int getWidth() {
		return getIntValue(113126854);
	}
}
