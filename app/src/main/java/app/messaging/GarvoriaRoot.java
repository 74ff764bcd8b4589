/*
 * Root node leading to GarvoriaScreen and from there to ProfileLike.
 */
package app.messaging;

public interface GarvoriaRoot extends GraphQlNodeMarker {
    GarvoriaScreen getScreen();
}
