package app.messaging;

/**
 * A GraphQL node that exposes one DataNode.
 */
public interface DataProvider2 extends GraphQlNodeMarker {
    DataNode getData();
}
