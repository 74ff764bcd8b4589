package app.messaging;

/**
 * A GraphQL node with: list, total count.
 */
public interface ChildSectionData extends GraphQlNodeMarker {
    ChildListData getList();

    int getTotalCount();
}
