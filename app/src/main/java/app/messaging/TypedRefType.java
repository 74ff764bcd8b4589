package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getActionItem and others as
 * getTypedRef (the same field), so each name hands on to the other.
 */
public interface TypedRefType extends GraphQlNodeMarker {
    default TypedType getActionItem() {
        return getTypedRef();
    }

    default TypedType getTypedRef() {
        return getActionItem();
    }
}
