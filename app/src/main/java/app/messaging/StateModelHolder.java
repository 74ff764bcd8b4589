/*
 * Holds one StateModel created with the holder; the reference never changes.
 */
package app.messaging;

public final class StateModelHolder {
    public final StateModel model = new StateModel();

}
