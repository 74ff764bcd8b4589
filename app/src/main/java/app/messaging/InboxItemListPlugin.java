/*
 * A processor of the inbox item list: the item types it handles, and the list it makes of the
 * items. Some processors name these getItemTypes and processItems, others getCachedNames and
 * processItemList (the same calls), so each name hands on to the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface InboxItemListPlugin {
    default String[] getItemTypes() {
        return getCachedNames();
    }

    default String[] getCachedNames() {
        return getItemTypes();
    }

    default ImmutableList processItems(DataProvider4 dataProvider, ImmutableList items, String itemType) {
        return processItemList(dataProvider, items, itemType);
    }

    default ImmutableList processItemList(DataProvider4 dataProvider, ImmutableList items, String itemType) {
        return processItems(dataProvider, items, itemType);
    }

    default String[] getProcessorNames() {
        return null;
    }
}
