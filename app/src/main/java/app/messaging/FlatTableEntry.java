package app.messaging;

/**
 * An entry of a flat table tree: a FlatTableNode (children and leaves) or a FlatTableLeafRef. Both
 * are found by their elementId.
 */
public abstract class FlatTableEntry {
    public int elementId;

    /** The id as FlatTableNode's toString starts with it. */
    public static String formatId(int id) {
        return Integer.toString(id);
    }
}
