package app.messaging;

/**
 * A GraphQL node with: typed list.
 */
public interface TypedListRefType extends GraphQlNodeMarker {
    TypedListType getTypedList();
}
