/*
 * Tracks a rate; its holder keeps one as given.
 */
package app.messaging;

public class RateTracker {
}
