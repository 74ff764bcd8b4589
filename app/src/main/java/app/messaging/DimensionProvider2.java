package app.messaging;

/**
 * A GraphQL node that exposes one timestamp node; a type separate from DimensionProvider.
 */
public interface DimensionProvider2 extends GraphQlNodeMarker {
    GraphQlNodeMarker getDimension();
}
