/*
 * Node that exposes NodeListData through a single accessor.
 */
package app.messaging;

public interface NodeListHolder extends GraphQlNodeMarker {
    NodeListData getNodeList();
}
