package app.messaging;

/**
 * Gives ExtensionCallbacks, and the item at an index.
 */
public interface ItemProvider {
    ExtensionCallbacks get();

    /** The item at the given index. */
    Object getItem(int index);
}
