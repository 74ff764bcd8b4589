package app.messaging;

/**
 * A GraphQL node with: list.
 */
public interface ChildTreeData extends GraphQlNodeMarker {
    ChildListBoxData getList();
}
