package app.messaging;

import java.util.List;

/**
 * Told when the items under its key change; it gets its own copy of the list.
 */
public interface ItemsObserver {
    void onItemsChanged(List items, boolean flag1, boolean flag2);
}
