/*
 * FloatProvider2 that forwards getMaxRefreshRate to the refresh-rate provider of the holder's
 * current card host, which it looks up again on each call, so a changed host is picked up.
 */
package app.messaging;

public final class DelegatingRefreshRate implements FloatProvider2 {
    public final app.messaging.AudienceSheetHolder viewModelHolder;

    public DelegatingRefreshRate(app.messaging.AudienceSheetHolder audienceSheetHolder) {
        this.viewModelHolder = audienceSheetHolder;
    }

    @Override
    public final float getMaxRefreshRate() {
        app.messaging.SheetDelegate cardHost = viewModelHolder.getCardHost();
        if (cardHost != null) {
            app.messaging.FloatProvider2 maxRefreshRateProvider = cardHost.refreshRateProvider;
            if (maxRefreshRateProvider != null) {
                return maxRefreshRateProvider.getMaxRefreshRate();
            }
        }
        // Falls back to 0 when there is no card host or provider, the same value
        // MaxRefreshRateProvider returns while it has no display.
        return 0.0f;
    }
}
