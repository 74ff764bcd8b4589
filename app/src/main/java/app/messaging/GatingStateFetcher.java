/*
 * The fetcher of the access flow's gating state; GatingRefreshRunnable refreshes it, and
 * StateHolder24 keeps one.
 */
package app.messaging;

public interface GatingStateFetcher extends Refreshable {
}
