package app.messaging;

/**
 * A GraphQL node with: labeled ref, label kind, id, name.
 */
public interface LabeledItemModel extends GraphQlNodeMarker {
    LabeledModel3 getLabeledRef();

    String getLabelKind();

    String getId();

    String getName();
}
