package app.messaging;

/**
 * A GraphQL node with: mark.
 */
public interface MarkHolderModel extends GraphQlNodeMarker {
    TagHolderModel2 getMark();
}
