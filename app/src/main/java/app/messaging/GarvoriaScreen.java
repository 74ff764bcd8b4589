/*
 * Screen node exposing a ProfileLike, which GarvoriaRoot wraps.
 */
package app.messaging;

public interface GarvoriaScreen extends GraphQlNodeMarker {
    ProfileLike getProfile();

}
