package app.messaging;

/**
 * A node with an optional confirmed text list.
 */
public interface ConfirmedTextHolderType extends GraphQlNodeMarker {
    ConfirmedTextListType getConfirmedTextList();
}
