package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * A message list pager as WindowedPaginator wraps it: pages newer and older through callbacks,
 * reports its state (null when it has none) and refreshes.
 */
public interface PagingControl {
    Integer getState();

    void paginateNewer(Function1 callback);

    void paginateOlder(Function1 callback);

    void refresh();
}
