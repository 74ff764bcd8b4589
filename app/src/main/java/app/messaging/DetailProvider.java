/*
 * A node that holds a detail action; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

/**
 * Every method here has a default that returns null, 0 or false, so an implementing node overrides
 * only the fields it carries and the rest read as absent.
 */
public interface DetailProvider {
	default ActionLike getDetail() {
	    return null;
	}

    /**
     * A zero from this default looks the same as a real zero duration; a caller that must tell
     * them apart can check hasDuration, which also defaults to false.
     */
    default int getDuration() {
        return 0;
    }

    default String getThumbnailUrl() {
        return null;
    }

    default String getLinkUrl() {
        return null;
    }

    /**
     * Width, height and version pair the same way with hasWidth, hasHeight and hasVersion.
     */
    default int getWidth() {
        return 0;
    }

    default String getAuthor() {
        return null;
    }

    default String getDate() {
        return null;
    }

    default int getHeight() {
        return 0;
    }

    default String getCaption() {
        return null;
    }

    default String getSource() {
        return null;
    }

    default String getColor() {
        return null;
    }

    default String getLanguage() {
        return null;
    }

    default int getVersion() {
        return 0;
    }

    default boolean hasDuration() {
        return false;
    }

    default boolean hasSubtitle() {
        return false;
    }

    default boolean hasWidth() {
        return false;
    }

    default boolean hasHeight() {
        return false;
    }

    default boolean hasVersion() {
        return false;
    }

    default boolean isPublic() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default String getTitle() {
        return null;
    }

    /**
     * This stays null even where hasSubtitle is overridden to true, so an implementer that reports
     * a subtitle must override both.
     */
    default String getSubtitle() {
        return null;
    }

    default String getDescription() {
        return null;
    }
}
