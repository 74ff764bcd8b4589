/*
 * Screen node exposing a ProfileLike, which GarvoriaRoot wraps.
 */
package app.messaging;

public interface GarvoriaScreen extends GraphQlNodeMarker {
    default ProfileLike getProfile() {
        return null;
    }

    default ProfileLike getSummary() {
        return null;
    }
}
