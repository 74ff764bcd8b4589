/*
 * A reference to a place node (key -1185367382).
 */
package app.messaging;

public interface PlaceRefFields extends GraphQlNodeMarker {
    PlaceFields getPlace();
}
