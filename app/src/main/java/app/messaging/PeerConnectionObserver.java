package app.messaging;

/**
 * The observer of an RTC peer connection (held by RgHolder).
 */
public interface PeerConnectionObserver {
}
