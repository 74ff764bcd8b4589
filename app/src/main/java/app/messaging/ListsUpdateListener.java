/*
 * Callback receiving four raw List arguments in a single notification call.
 */
package app.messaging;

import java.util.List;

public interface ListsUpdateListener {
    void onListsUpdated(List list, List list2, List list3, List list4);
}
