/*
 * Network conditions a worker can require, including metered and unmetered variants.
 */
package app.messaging;

public enum NetworkState {
    CONNECTED_METERED,
    CONNECTED_UNMETERED,
    CONNECTED
}
