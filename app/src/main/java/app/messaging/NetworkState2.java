package app.messaging;

/**
 * Network flags kept by one service (180407), the two that ResetStep45 clears together when the
 * session resets. Not the NetworkState enum of the conditions a worker can require.
 */
public final class NetworkState2 {
    public boolean flag00;
    public boolean flag01;
}
