package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: structure, privacy, video info, color, attachments, overlays, has creation
 * time, creation time, has expiration time, id, expiration time, size, sections, last modified,
 * settings, banner, collections, has last modified. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface FeedItemInterface extends GraphQlNodeMarker {
    default StructureInterface getStructure() {
        return null;
    }

    default PrivacyInterface getPrivacy() {
        return null;
    }

    default VideoInfoSource getVideoInfo() {
        return null;
    }

    ColorInterface getColor();

    default ImmutableList getAttachments() {
        return null;
    }

    default ImmutableList getOverlays() {
        return null;
    }

    boolean hasCreationTime();

    long getCreationTime();

    default boolean hasExpirationTime() {
        return false;
    }

    String getId();

    default long getExpirationTime() {
        return 0;
    }

    default VideoInfoSource getSize() {
        return null;
    }

    default ImmutableList getSections() {
        return null;
    }

    default long getLastModified() {
        return 0;
    }

    default StructureInterface getSettings() {
        return null;
    }

    default PrivacyInterface getBanner() {
        return null;
    }

    default ImmutableList getCollections() {
        return null;
    }

    default boolean hasLastModified() {
        return false;
    }
}
