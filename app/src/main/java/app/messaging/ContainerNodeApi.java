package app.messaging;

/**
 * A GraphQL node with: page container, counted node, items node. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface ContainerNodeApi extends GraphQlNodeMarker {
    default PageContainerApi getPageContainer() {
        return null;
    }

    default CountedNodeApi getCountedNode() {
        return null;
    }

    default ItemsNodeApi getItemsNode() {
        return null;
    }
}
