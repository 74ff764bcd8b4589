/*
 * Same three strings as NodeHolder, but its child is a UriView2 through getNodeB.
 */
package app.messaging;

public interface NodeHolderB extends GraphNode {
    UriView2 getNodeB();
    String getText();
    String getId();
    String getName();
}
