package app.messaging;

/**
 * A GraphQL node with: list of links.
 */
public interface LinkSectionData extends GraphQlNodeMarker {
    LinkListData getList();
}
