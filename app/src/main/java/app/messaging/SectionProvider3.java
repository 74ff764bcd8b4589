package app.messaging;

/**
 * A GraphQL node with: section, item list, items holder, extra holder. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface SectionProvider3 extends GraphQlNodeMarker {
    default SectionSource getSection() {
        return null;
    }

    default ItemListProvider3 getItemList() {
        return null;
    }

    default ItemNodesSource getItemsHolder() {
        return null;
    }

    default ItemListProvider3 getExtraHolder() {
        return null;
    }
}
