package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media, primary, thumbnail, creation time, flags, has creation time, id,
 * items, group, summary, timestamp, stats, has timestamp. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface MediaView extends GraphQlNodeMarker {
    default ImmutableList getMedia() {
        return null;
    }

    default TargetView getPrimary() {
        return null;
    }

    default ThumbnailView getThumbnail() {
        return null;
    }

    default long getCreationTime() {
        return 0;
    }

    default FlagsView getFlags() {
        return null;
    }

    default boolean hasCreationTime() {
        return false;
    }

    String getId();

    default ImmutableList getItems() {
        return null;
    }

    default TargetView getGroup() {
        return null;
    }

    default ThumbnailView getSummary() {
        return null;
    }

    default long getTimestamp() {
        return 0;
    }

    default FlagsView getStats() {
        return null;
    }

    default boolean hasTimestamp() {
        return false;
    }
}
