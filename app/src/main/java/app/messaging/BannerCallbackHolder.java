/*
 * Holds one mutable refresh listener; both constructors leave it null.
 */
package app.messaging;

public final class BannerCallbackHolder {
    public BannerRefreshListener callback;

    public BannerCallbackHolder() {}

    public BannerCallbackHolder(int i) {}
}
