/*
 * Applies a new badge count to the marketplace inbox filter loader and notifies its listener.
 */
package app.messaging;

public final class MarketplaceBadgeUpdateRunnable implements Runnable {
    public final int count;
    public final MarketplaceInboxFilterBadgeLoader loader;

    public MarketplaceBadgeUpdateRunnable(final MarketplaceInboxFilterBadgeLoader loader, final int count) {
        this.loader = loader;
        this.count = count;
    }

    @Override
    public final void run() {
        final MarketplaceInboxFilterBadgeLoader loader = this.loader;
        if (loader.active) {
            final int count = this.count;
            // Only an active loader with a changed count notifies: stored 3 and new 3 does
            // nothing, while new 5 stores 5 and invokes the listener with 5.
            if (count != loader.count) {
                loader.count = count;
                loader.countListener.invoke(count);
            }
        }
    }
}
