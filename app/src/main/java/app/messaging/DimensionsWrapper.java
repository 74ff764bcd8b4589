package app.messaging;

/**
 * A GraphQL node with: dimensions.
 */
public interface DimensionsWrapper extends GraphQlNodeMarker {
    Dimensions10 getDimensions();
}
