package app.messaging;

/**
 * A GraphQL node with: link list, page. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface LinkListHolderData extends GraphQlNodeMarker {
    default Entries3 getLinkList() {
        return null;
    }

    default Entries3 getPage() {
        return null;
    }
}
