/*
 * Shared server reachability state that TrackServerReachabilityTask reads and marks: when the
 * server was last seen reachable, and whether it is.
 */
package app.messaging;

public final class ServerReachabilityState {
    public static volatile long lastReachableAt;
    public static volatile boolean reachable;

    private ServerReachabilityState() {
    }
}
