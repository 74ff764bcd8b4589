package app.messaging;

/**
 * A GraphQL node with: link list, reaction list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface LinkHolder6 extends GraphQlNodeMarker {
    default LinkList3 getLinkList() {
        return null;
    }

    default LinkList3 getReactionList() {
        return null;
    }
}
