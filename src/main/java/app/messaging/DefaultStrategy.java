/*
 * Shares one IndexedStrategy built with 0, exposed as an AsyncFetcher.
 */
package app.messaging;

public abstract class DefaultStrategy {
    public static final AsyncFetcher instance = new IndexedStrategy(0);
}
