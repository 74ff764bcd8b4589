package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ThreadHeaderDelegate {
    default void onRowClicked(ComponentContextRef componentContextRef) {
    }
}
