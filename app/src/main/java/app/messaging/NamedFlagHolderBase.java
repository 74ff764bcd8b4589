package app.messaging;

/**
 * A node with: named and selected.
 */
public interface NamedFlagHolderBase extends GraphQlNodeMarker {
    NamedHolder getNamed();

    boolean isSelected();
}
