package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A thumbnail view node: its children, subtitle, entries, text or trailer story.
 */
public interface ThumbnailView {
    default ImmutableList getChildren() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default ImmutableList getEntries() {
        return null;
    }

    default String getText() {
        return null;
    }

    default StoryItem getTrailer() {
        return null;
    }
}
