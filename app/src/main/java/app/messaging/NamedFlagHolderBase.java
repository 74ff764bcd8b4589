package app.messaging;

/**
 * A node with: named and selected.
 */
public interface NamedFlagHolderBase extends GraphQlNodeMarker {
    NamedHolder6 getNamed();

    boolean isSelected();
}
