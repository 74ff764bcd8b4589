/*
 * A range over nodes: its node reference, node list, node count and flags.
 */
package app.messaging;

public interface NodeRefHolderSource extends GraphQlNodeMarker {
    NamedNodeSource getNodeRef();

    NodeListHolderSource getNodeList();

    int getNodeCount();

    NodeFlagsSource getNodeFlags();
}
