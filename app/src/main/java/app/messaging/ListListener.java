/*
 * Two callbacks, loaded and updated, each receiving a raw java.util.List.
 */
package app.messaging;

import java.util.List;

public interface ListListener {
    void onListLoaded(List list);

    void onListUpdated(List list);
}
