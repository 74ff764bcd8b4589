/*
 * Declares one callback that receives the selected PeerDevice and returns nothing.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.model.PeerDevice;

public interface PeerRemovalCallback {
    void onPeerSelected(PeerDevice peerDevice);
}
