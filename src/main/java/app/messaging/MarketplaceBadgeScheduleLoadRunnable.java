/*
 * Runs MarketplaceInboxFilterBadgeLoader.loadBadges for the held loader;
 * MarketplaceBadgeListenerRunnable schedules it with a delay.
 */
package app.messaging;

public final class MarketplaceBadgeScheduleLoadRunnable implements Runnable {
    public final MarketplaceInboxFilterBadgeLoader loader;

    public MarketplaceBadgeScheduleLoadRunnable(MarketplaceInboxFilterBadgeLoader loader) {
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MarketplaceInboxFilterBadgeLoader.loadBadges(this.loader);
    }
}
