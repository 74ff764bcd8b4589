/*
 * Gives a String name and receives two Lists when the items change.
 */
package app.messaging;

import java.util.List;

public interface NamedListener {
    String getName();

    void onItemsChanged(List items, List otherItems);
}
