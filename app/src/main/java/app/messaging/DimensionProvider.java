package app.messaging;

/**
 * A GraphQL node that exposes one timestamp node.
 */
public interface DimensionProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getDimension();
}
