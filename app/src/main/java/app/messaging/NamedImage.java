/*
 * Every member defaults to null or false, so implementers override only the fields their node
 * carries.
 */
package app.messaging;

/**
 * A node with named entries, actions and labels.
 */
public interface NamedImage {
    default ActionEntryHolderInterface getActionEntries() {
        return null;
    }

    default ActionNodeData getAction() {
        return null;
    }

    default ActionTextNodeData getActionText() {
        return null;
    }

    default LabelHolderData getLabel() {
        return null;
    }

    /**
     * An unset flag and a false flag read alike.
     */
    default boolean isDefault() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }
}
