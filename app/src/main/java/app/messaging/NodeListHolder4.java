/*
 * Node that exposes NodeListData through a single accessor.
 */
package app.messaging;

public interface NodeListHolder4 extends GraphQlNodeMarker {
    NodeListData getNodeList();
}
