/*
 * An avatar node (url, width, height, label and shape flag, with their presence tests), read by
 * some tree nodes as a tag's name, count, rank, label and flag (the same fields), so each name
 * hands on to its pair.
 */
package app.messaging;

public interface TagNodeType {
	default String getAvatarUrl() {
		return getTagName();
	}

	default String getTagName() {
		return getAvatarUrl();
	}

	default int getAvatarWidth() {
		return getTagCount();
	}

	default int getTagCount() {
		return getAvatarWidth();
	}

	default int getAvatarHeight() {
		return getTagRank();
	}

	default int getTagRank() {
		return getAvatarHeight();
	}

	default String getAvatarLabel() {
		return getTagLabel();
	}

	default String getTagLabel() {
		return getAvatarLabel();
	}

	default boolean hasAvatarWidth() {
		return hasTagCount();
	}

	default boolean hasTagCount() {
		return hasAvatarWidth();
	}

	default boolean hasAvatarShape() {
		return hasTagFlag();
	}

	default boolean hasTagFlag() {
		return hasAvatarShape();
	}

	default boolean hasAvatarHeight() {
		return hasTagRank();
	}

	default boolean hasTagRank() {
		return hasAvatarHeight();
	}

	default boolean isAvatarShapeSet() {
		return isTagged();
	}

	default boolean isTagged() {
		return isAvatarShapeSet();
	}
}
