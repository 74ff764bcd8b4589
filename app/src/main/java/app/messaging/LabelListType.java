package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getUser and others as
 * getLabelList (the same field), so each name hands on to the other.
 */
public interface LabelListType extends GraphQlNodeMarker {
    default LabelListHolderType getUser() {
        return getLabelList();
    }

    default LabelListHolderType getLabelList() {
        return getUser();
    }
}
