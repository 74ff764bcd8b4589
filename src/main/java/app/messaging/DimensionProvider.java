package app.messaging;

/**
 * A GraphQL node that exposes one TimestampNode.
 */
public interface DimensionProvider extends GraphQlNodeMarker {
    TimestampNode getTimestamp();
}
