package app.messaging;

/**
 * A GraphQL node with: first label, second label.
 */
public interface DualLabelParent extends GraphQlNodeMarker {
    TextLeaf2 getFirstLabel();

    LabelLeaf getSecondLabel();
}
