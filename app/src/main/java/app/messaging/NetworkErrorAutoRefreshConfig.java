/*
 * Enabled flag plus int start-index and end-index getters.
 */
package app.messaging;

public interface NetworkErrorAutoRefreshConfig {
    int getEndIndex();

    int getStartIndex();

    boolean isEnabled();
}
