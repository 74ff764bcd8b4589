/*
 * Immutable wrapper holding one observer registry given at construction.
 */
package app.messaging;

public final class ObserverHolderA {
    public final ObserverRegistry3 observer;

    public ObserverHolderA(ObserverRegistry3 observer) {
        this.observer = observer;
    }
}
