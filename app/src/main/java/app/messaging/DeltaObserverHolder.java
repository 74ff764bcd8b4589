/*
 * Pairs a DeltaObserver with a DeltaWriter in fields that start null.
 */
package app.messaging;

public final class DeltaObserverHolder {
    public DeltaObserver observer;
    public DeltaWriter writer;
}
