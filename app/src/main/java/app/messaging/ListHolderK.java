package app.messaging;

/**
 * A GraphQL node with: list ref e, status detail list. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface ListHolderK extends GraphQlNodeMarker {
    default ListHolderJ getListRefE() {
        return null;
    }

    default ListHolderJ getStatusDetailList() {
        return null;
    }
}
