/*
 * Id, name and text strings plus a NodeA child, and NestedHolder returns it.
 */
package app.messaging;

public interface NodeHolder extends GraphNode {
    NodeA getNodeA();
    String getText();
    String getId();
    String getName();
}
