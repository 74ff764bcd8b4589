/*
 * GraphQlNodeMarker node that wraps the ItemContainer holding its items.
 */
package app.messaging;

import java.util.List;

/**
 * The list's header items give their place in the list (getIndex) and no container; the
 * container is null for them.
 */
public interface ListItem extends GraphQlNodeMarker {
   default ItemContainer getContainer() { return null; }

   default int getIndex() {
       return 0;
   }

    default String getTitle() {
        return null;
    }

    default String getFooter() {
        return null;
    }

    default List getItems() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default Integer getCount() {
        return null;
    }

    default Boolean getPinned() {
        return null;
    }

    default String getName() {
        return null;
    }
}
