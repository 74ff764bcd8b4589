/*
 * What NodeWithTitle gives (NodeEdge.getEdgeNode returns it): two strings and a child node.
 */
package app.messaging;

public interface TitledNodeType {
    String getFirstString();
    String getSecondString();
    ChildNodeType getChildNode();
}
