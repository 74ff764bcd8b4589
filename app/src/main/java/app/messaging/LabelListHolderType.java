package app.messaging;

/**
 * A GraphQL node with a label holder child, which some models read as getLabelHolder (FlowUser)
 * and others as getLabelNode (LabelListHolderNode): each name hands on to the other.
 */
public interface LabelListHolderType extends GraphQlNodeMarker {
    default LabelHolderType getLabelHolder() {
        return getLabelNode();
    }

    default LabelHolderType getLabelNode() {
        return getLabelHolder();
    }
    default LabelListModelType getLabelModel() { return null; }
}
