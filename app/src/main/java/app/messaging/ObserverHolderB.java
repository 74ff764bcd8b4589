/*
 * Immutable wrapper holding one observer registry given at construction.
 */
package app.messaging;

public final class ObserverHolderB {
    public final ObserverRegistry3 observer;

    public ObserverHolderB(ObserverRegistry3 observer) {
        this.observer = observer;
    }
}
