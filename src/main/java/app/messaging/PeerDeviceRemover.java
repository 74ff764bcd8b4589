/*
 * When a peer device is picked, navigates to the active session screen if a navigator is present.
 * If a crypto repository reference is present, it also asks the device store to remove that device
 * and handles the result on the repository's executor. Picking the current device is refused and
 * only logged.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.model.PeerDevice;

public final class PeerDeviceRemover implements PeerRemovalCallback {
    public final SessionHolder sessionHolder;

    public PeerDeviceRemover(SessionHolder holder) {
        this.sessionHolder = holder;
    }
    @Override
    public void onPeerSelected(PeerDevice device) {
        SessionState session = sessionHolder.state;
        ConfigGateB navigator = session.navigator;
        if (navigator != null) {
            navigator.navigate(AtomicFlags.getFlag(navigator.mobileConfig), "active_session_fragment");
        }
        CryptoRepoRef repoRef = session.cryptoRef;
        if (repoRef != null) {
            CryptoSessionRepository repository = (CryptoSessionRepository)
                    LazyProvider4.get(repoRef.repoProvider);
            PeerDeviceStore deviceStore = (PeerDeviceStore)
                    ServiceLocator.get(repoRef.serviceLocator, 131515);
            // The self check happens after the repository and store are resolved, so both lookups
            // run even for the current device.
            if (!device.isSelf) {
                AsyncTransformFuture future = deviceStore.removeDevice(device);
                ActionCallback3 cb = new ActionCallback3(repository,
                        0);
                // The callback is registered on the repository's executor, so result handling runs
                // there rather than on the caller's thread.
                FutureCallbacks.addCallback(repository.executor, cb, future);
                return;
            }
            Logger4.error("AdvancedCryptoSessionRepository",
                    "remove peer device failed, cannot remove self");
        }
    }
}
