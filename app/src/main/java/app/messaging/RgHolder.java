/*
 * Holds the PeerConnectionObserver given at construction in a final field.
 */
package app.messaging;

public final class RgHolder {

    public final PeerConnectionObserver observer;

    public RgHolder(PeerConnectionObserver rtcPeerConnectionObserver) {
        this.observer = rtcPeerConnectionObserver;
    }
}
