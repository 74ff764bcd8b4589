/*
 * Refresh trigger with no arguments, plus a callback carrying a raw List.
 */
package app.messaging;

import java.util.List;

public interface ListRefreshListener {
    void onListRefreshed(List list);

    void onRefresh();
}
