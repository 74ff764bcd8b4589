package app.messaging;

/**
 * A key under which composables hand a value down the tree (a composition local); the subclasses
 * that the factories make say where its default comes from.
 */
public class ClockHolder2 {
    public ClockHolder2() {
    }
}
