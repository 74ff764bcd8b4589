/*
 * Forwards upsell dismiss and show events to the BlockFlowState's upsellHandler along with its
 * fbUserSession, reading both from the host at call time.
 */
package app.messaging;

public final class UnblockUpsellListener implements UpsellListener {
    public final BlockFlowState host;

    public UnblockUpsellListener(BlockFlowState blockFlowState) {
        this.host = blockFlowState;
    }

    @Override
    public final void onDismissUpsell() {
        BlockFlowState blockFlowState = this.host;
        ActionHost actionHost = blockFlowState.upsellHandler;
        // A missing handler ends in a thrown exception rather than a skipped event. The session is
        // passed on without a null check here.
        if (actionHost != null) {
            actionHost.dismissUpsell(blockFlowState.fbUserSession);
        } else {
            throw CollectionFactory.throwNullIllegalState();
        }
    }

    @Override
    public final void onShowUpsell() {
        BlockFlowState blockFlowState = this.host;
        ActionHost actionHost = blockFlowState.upsellHandler;
        if (actionHost != null) {
            actionHost.showUpsell(blockFlowState.fbUserSession);
        } else {
            throw CollectionFactory.throwNullIllegalState();
        }
    }
}
