package app.messaging;

/**
 * Holds one optional nested child node, or null when the data has none.
 */
public interface ChildContract {
    NestedContract getChild();
}
