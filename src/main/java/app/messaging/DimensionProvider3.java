package app.messaging;

/**
 * A GraphQL node that exposes one TimestampNode; a type separate from the other dimension
 * providers.
 */
public interface DimensionProvider3 extends GraphQlNodeMarker {
    TimestampNode getTimestamp();
}
