package app.messaging;

/**
 * A GraphQL node with: label holder.
 */
public interface LabelListNodeType extends GraphQlNodeMarker {
    LabelListHolderType getLabelHolder();
}
