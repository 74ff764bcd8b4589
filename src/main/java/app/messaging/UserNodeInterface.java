/*
 * Id string alongside a ProfileNode child reached through getProfileNode.
 */
package app.messaging;

public interface UserNodeInterface extends GraphNode {
    ProfileNode getProfileNode();
    String getId();
}
