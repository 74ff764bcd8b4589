/*
 * The profile of a Garvoria screen: its id, name and tag, URL, time, tags and media, and the
 * section that owns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileLike extends GraphQlNodeMarker {
    /**
     * This returns null by default, not an empty list, so a caller iterating tags from a node that
     * does not override it must check for null first.
     */
    default ImmutableList getTags() {
        return null;
    }

    default long getTimestamp() {
        return 0;
    }

    default String getUrl() {
        return null;
    }

    default ImmutableList getMedia() {
        return null;
    }

    default GarvoriaSection getOwner() {
        return null;
    }

    /**
     * This is the only member without a default: every implementer must give an id, while the rest
     * fall back to null, 0 or false.
     */
    String getId();

    default String getName() { return null; }

    default String getTag() {
        return null;
    }

    default ValueNode getActionIcon() {
        return null;
    }

    default UriProvider3 getActionLink() {
        return null;
    }

    default ValueNode getImage() {
        return null;
    }

    default UriProvider3 getUriTarget() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default ImmutableList getParticipants() {
        return null;
    }
    default String getSubtitle() { return null; }

    default NameHolderBeta getProfileName() {
        return null;
    }

    /**
     * Defaults to false, so a node that does not override it reads as inactive.
     */
    default boolean isActive() {
        return false;
    }
}
