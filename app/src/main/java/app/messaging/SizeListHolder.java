package app.messaging;

/**
 * A node with its size list.
 */
public interface SizeListHolder extends GraphQlNodeMarker {
    SizeListProvider getSizeList();
}
