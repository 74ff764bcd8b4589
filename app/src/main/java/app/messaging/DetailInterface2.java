package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a music song, which some models read as getThumbnail / getCover / getRating /
 * getCount / hasCount / getLabel / getBadges / hasRating / isSelected and others as getCoverArt /
 * getActionLabel / getButtonText / getDuration / hasDuration / getTitle / getLinks / hasFlag /
 * isFlagged (the same fields, in that order), so each name hands on to its pair.
 */
public interface DetailInterface2 extends GraphQlNodeMarker {
    default ThumbInterface getThumbnail() {
        return getCoverArt();
    }

    default ThumbInterface getCoverArt() {
        return getThumbnail();
    }

    default CoverTitleInterface getCover() {
        return getActionLabel();
    }

    default CoverTitleInterface getActionLabel() {
        return getCover();
    }

    default TitleTextInterface2 getRating() {
        return getButtonText();
    }

    default TitleTextInterface2 getButtonText() {
        return getRating();
    }

    default int getCount() {
        return getDuration();
    }

    default int getDuration() {
        return getCount();
    }

    default boolean hasCount() {
        return hasDuration();
    }

    default boolean hasDuration() {
        return hasCount();
    }

    default String getLabel() {
        return getTitle();
    }

    default String getTitle() {
        return getLabel();
    }

    default ImmutableList getBadges() {
        return getLinks();
    }

    default ImmutableList getLinks() {
        return getBadges();
    }

    default boolean hasRating() {
        return hasFlag();
    }

    default boolean hasFlag() {
        return hasRating();
    }

    default boolean isSelected() {
        return isFlagged();
    }

    default boolean isFlagged() {
        return isSelected();
    }
}
