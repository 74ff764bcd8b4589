package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getLabels and others as
 * getGroupList (the same field), so each name hands on to the other.
 */
public interface GroupListHolder2 extends GraphQlNodeMarker {
    default GroupListProvider getLabels() {
        return getGroupList();
    }

    default GroupListProvider getGroupList() {
        return getLabels();
    }
}
