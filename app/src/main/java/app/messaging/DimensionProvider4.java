package app.messaging;

/**
 * A GraphQL node that exposes one timestamp node; a type separate from the other dimension
 * providers.
 */
public interface DimensionProvider4 extends GraphQlNodeMarker {
    GraphQlNodeMarker getDimension();
}
