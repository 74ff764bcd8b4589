/*
 * Fetches ads ahead of their display; AdsLoader starts it.
 */
package app.messaging;

public interface AdPrefetcher {
    void prefetch();
}
