package app.messaging;

/**
 * A GraphQL node with: list ref g, text. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface ListHolderQ extends GraphQlNodeMarker {
    default ListHolderP getListRefG() {
        return null;
    }

    default ListHolderP getText() {
        return null;
    }
}
