/*
 * Its members are the ones that PlaceRefHolderNode implements.
 */
package app.messaging;

public interface PlaceRefHolder extends GraphQlNodeMarker {
    PlaceRefFields getPlaceRef();
}
