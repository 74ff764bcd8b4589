package app.messaging;

/**
 * A GraphQL node with: text fields.
 */
public interface TextListHolderModel extends GraphQlNodeMarker {
    TextListListModel getTextFields();
}
