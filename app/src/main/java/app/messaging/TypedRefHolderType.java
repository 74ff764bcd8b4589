package app.messaging;

/**
 * A GraphQL node with: action container, typed ref list. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface TypedRefHolderType extends GraphQlNodeMarker {
    default TypedRefListType getActionContainer() {
        return null;
    }

    default TypedRefListType getTypedRefList() {
        return null;
    }
}
