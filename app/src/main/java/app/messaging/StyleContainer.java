/*
 * Offers an optional style and an optional profile, both null unless overridden.
 */
package app.messaging;

public interface StyleContainer extends GraphQlNodeMarker {
    default StyleDescriptor getStyle() {
        return null;
    }

    default ProfileLike getProfile() {
        return null;
    }
}
