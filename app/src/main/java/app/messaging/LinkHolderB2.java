package app.messaging;

/**
 * A GraphQL node with: image node, link holder. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface LinkHolderB2 extends GraphQlNodeMarker {
    default LinkHolder19 getImageNode() {
        return null;
    }

    default LinkHolder19 getLinkHolder() {
        return null;
    }
}
