package app.messaging;

/**
 * A node with its coordinates value.
 */
public interface CoordinatesHolder extends GraphQlNodeMarker {
    Coordinates getCoordinatesValue();
}
