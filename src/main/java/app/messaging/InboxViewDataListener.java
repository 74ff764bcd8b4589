/*
 * When the view data changes, writes the given MarketplaceMessageState into the inbox view data's
 * filter state.
 */
package app.messaging;

public final class InboxViewDataListener implements MarketplaceMessageListener {
    public final InboxFragmentState owner;

    public InboxViewDataListener(InboxFragmentState fragmentState) {
        this.owner = fragmentState;
    }

    @Override
    public final void onViewDataChanged(MarketplaceMessageState marketplaceMessageState) {
        InboxFragmentState fragmentState = this.owner;
        ThreadRowContext threadRowContext = InboxFragmentState.DEFAULT_ROW_CONTEXT;
        InboxViewData inboxViewData = fragmentState.inboxViewData;
        // inboxViewData must be set before this listener fires. If it is null, the initialization
        // check runs and an exception is thrown, so no filter is applied.
        if (inboxViewData == null) {
            Preconditions2.checkInitialized("inboxViewData");
            throw ExceptionFactory.createAndThrow();
        }
        inboxViewData.filterState.setFilter(marketplaceMessageState);
    }
}
