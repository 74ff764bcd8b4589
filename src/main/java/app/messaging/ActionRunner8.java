/*
 * Runs a deferred action chosen by the handler's runtime type and kind. LayoutHandler kinds
 * refresh the call screen layout from the current call state, handle model state, apply an audio
 * route, or update screen share status. Any other instance is cast to ShutdownHandler, which
 * either reports media start success or releases a settings snapshot.
 */
package app.messaging;

public abstract class ActionRunner8 {
    public void run() {
        if (this instanceof LayoutHandler) {
            LayoutHandler layoutHandler = (LayoutHandler) this;
            switch (layoutHandler.kind) {
                case 0:
                    LayoutRenderer layoutRenderer = (LayoutRenderer) layoutHandler.target;
                    LayoutState layoutState = LayoutRenderer.getLayoutState(layoutRenderer);
                    // The call state is copied into the layout state before the invalidate and
                    // update, so the layout pass sees the provider's latest state.
                    layoutState.callState = ((CallStateProvider) ServiceLocator7.get(layoutRenderer.stateProviderKey)).state;
                    LayoutState.invalidate(layoutState, "callScreenLayout");
                    LayoutUpdater.update(layoutState, layoutRenderer);
                    return;
                case 1:
                    CallModelHolder.handleState(layoutHandler.target);
                    return;
                case 2:
                    AudioRouteHandler.apply((AudioRouteHandler) layoutHandler.target);
                    return;
                // Every kind other than 0, 1 and 2 ends up in the screen share update.
                default:
                    CallStatusPresenter.updateScreenShareState((CallStatusPresenter) layoutHandler.target);
                    return;
            }
        }
        // The cast is unconditional, so an instance that is neither handler type throws
        // ClassCastException.
        ShutdownHandler shutdownHandler = (ShutdownHandler) this;
        // Any non-zero kind reports media start success using the client's own media session; kind
        // 0 releases the snapshot instead.
        if (shutdownHandler.kind != 0) {
            ClientController clientController = (ClientController) shutdownHandler.target;
            ClientController.onMediaStartSucceed(clientController, clientController.mediaSession);
        } else {
            CallSettingsSnapshot.release((CallSettingsSnapshot) shutdownHandler.target);
        }
    }
}
