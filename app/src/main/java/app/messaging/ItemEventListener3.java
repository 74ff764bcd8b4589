/*
 * Takes a deselect check, a clear and a select, each keyed by a ThreadRef.
 */
package app.messaging;

public interface ItemEventListener3 {
    boolean canDeselect(ThreadRef threadRef);

    void onClear(ThreadRef threadRef);

    void onSelect(ThreadRef threadRef);
}
