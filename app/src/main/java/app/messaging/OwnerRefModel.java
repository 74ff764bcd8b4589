package app.messaging;

/**
 * A GraphQL node with: counter.
 */
public interface OwnerRefModel extends GraphQlNodeMarker {
    OwnerModel4 getCounter();
}
