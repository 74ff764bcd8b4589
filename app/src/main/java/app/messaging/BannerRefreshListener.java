/*
 * The interface that ThreadListBannerPullToRefresh implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface BannerRefreshListener {
    void onRefresh();
}
