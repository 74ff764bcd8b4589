package app.messaging;

/**
 * A GraphQL node with: list ref f, status detail holder. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface ListHolderL extends GraphQlNodeMarker {
    default ListHolderK getListRefF() {
        return null;
    }

    default ListHolderK getStatusDetailHolder() {
        return null;
    }
}
