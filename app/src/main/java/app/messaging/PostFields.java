/*
 * A post as a GraphQL view: its id and name, caption or message, subject, photo, labels, privacy,
 * visibility, counts and creation time. Each post model answers the fields its query selects;
 * the others read as absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PostFields extends GraphQlNodeMarker {
    String getId();

    default String getName() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default PhotoUrl getPhoto() {
        return null;
    }

    default ImmutableList getLabels() {
        return null;
    }

    default AudienceType3 getPrivacy() {
        return null;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }

    default LinkHolderFields2 getLinkNode() {
        return null;
    }

    default int getViewCount() {
        return 0;
    }

    default boolean hasViewCount() {
        return false;
    }

    default String getMessage() {
        return null;
    }

    default CountFields4 getCountNode() {
        return null;
    }

    default String getSubject() {
        return null;
    }

    default Visibility getVisibility() {
        return null;
    }

    default int getLikeCount() {
        return 0;
    }

    default boolean hasLikeCount() {
        return false;
    }

    default long getCreationTime() {
        return 0L;
    }

    default boolean hasCreationTime() {
        return false;
    }
}
