/*
 * Describes a profile node where only getId must be implemented; tags, bio, location, name, media,
 * image node and label node default to null, so callers must null-check them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A profile: id, name, bio, location, tags and media (ProfileNode12).
 */
public interface ProfileNodeType {
    default ImmutableList getTags() {
        return null;
    }
    default String getBio() {
        return null;
    }
    default String getLocation() {
        return null;
    }
    String getId();
    default String getName() { return null; }

    default MediaInfoType getMedia() {
        return null;
    }

    default ProfileImageNodeType getImageNode() {
        return null;
    }

    default TextValueProvider getLabelNode() {
        return null;
    }
}
