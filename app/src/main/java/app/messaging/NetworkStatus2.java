package app.messaging;

/**
 * Single query for whether a network connection is currently up.
 */
public interface NetworkStatus2 {
    boolean isNetworkConnected();
}
