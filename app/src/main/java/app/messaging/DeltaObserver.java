/*
 * The observer that DeltaObserverHolder keeps beside its DeltaWriter.
 */
package app.messaging;

public interface DeltaObserver {
}
