/*
 * The four loading states, covering both a download and its failure.
 */
package app.messaging;

public enum LoadingState2 {
    INITIAL_STATE,
    DOWNLOADING_STATE,
    IDLE_STATE,
    DOWNLOAD_ERROR,
}
