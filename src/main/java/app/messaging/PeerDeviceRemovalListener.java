/*
 * Handles the choice of a peer device on the security alerts screen by asking the view model's
 * peer device store to remove it. The result goes to a task callback on the view model's callback
 * executor. A missing view model throws, and a device marked as self is never removed, only logged
 * as an error.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.model.PeerDevice;

public final class PeerDeviceRemovalListener implements PeerRemovalCallback {
    public final SecurityAlertsScreenHolder holder;

    public PeerDeviceRemovalListener(SecurityAlertsScreenHolder screenHolder) {
        this.holder = screenHolder;
    }

    @Override
    public void onPeerSelected(PeerDevice peerDevice) {
        SecurityAlertsViewModel viewModel = this.holder.screen.viewModel;
        if (viewModel == null) {
            FragmentTransactionFactory.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        } else {
            PeerDeviceStore peerDeviceStore = (PeerDeviceStore) LazyProvider4.get(viewModel.peerDeviceStoreProvider);
            if (peerDevice.isSelf) {
                Logger4.logError("SecurityAlertsViewModel", "Remove peer device failed, cannot remove self");
                return;
            } else {
                RemovalFuture removal = peerDeviceStore.removePeerDevice(peerDevice);
                // The callback receives the device and the view model; removal goes through a
                // future, so this method returns before the outcome is known.
                FutureUtil.addCallback(viewModel.callbackExecutor, TaskCallback.create(peerDevice, viewModel, 14), removal);
                return;
            }
        }
    }
}
