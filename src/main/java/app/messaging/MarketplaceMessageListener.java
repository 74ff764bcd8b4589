/*
 * A view that InboxViewDataListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MarketplaceMessageListener {
    void onViewDataChanged(MarketplaceMessageState marketplaceMessageState);
}
