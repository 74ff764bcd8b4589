/*
 * Each instance gets its own observer from SingleValueFlow.create, called with 0.
 */
package app.messaging;

public final class InvalidationObserverHolder {
    public final InvalidationObserver observer = SingleValueFlow.create(0);
}
