package app.messaging;

/**
 * A GraphQL node with: list.
 */
public interface LinkTargetSectionData extends GraphQlNodeMarker {
    LinkTargetListData getList();
}
