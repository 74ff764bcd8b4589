/*
 * Root node leading to GarvoriaScreen and from there to ProfileLike.
 */
package app.messaging;

public interface GarvoriaRoot extends GraphQlNodeMarker {
    default GarvoriaScreen getScreen() {
        return null;
    }

    default GarvoriaScreen getProfile() {
        return null;
    }

    default GarvoriaScreen getThread() {
        return null;
    }
}
