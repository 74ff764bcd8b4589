/*
 * Drives paged data: reload, refresh and load-more requests, page results with lists and before
 * and after flags, and its StateDispatcher.
 */
package app.messaging;

import java.util.List;

public interface DataSource2 {

    void onReload();

    /**
     * Called when a page load is completed.
     */
    void onPageLoaded(List items, List filtered, boolean hasMoreBefore, boolean hasMoreAfter);

    void onRefresh();

    void onLoadMore();

    StateDispatcher getDataSource();
}
