package app.messaging;

/**
 * A GraphQL node with: menu ref, preview list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface MenuRef extends GraphQlNodeMarker {
    default MetaList getMenuRef() {
        return null;
    }

    default MetaList getPreviewList() {
        return null;
    }
}
