package app.messaging;

/**
 * A GraphQL node that exposes one TimestampNode; a type separate from DimensionProvider.
 */
public interface DimensionProvider2 extends GraphQlNodeMarker {
    TimestampNode getTimestamp();
}
