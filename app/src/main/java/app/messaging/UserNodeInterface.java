/*
 * Id string alongside a ProfileNode child reached through getProfileNode.
 */
package app.messaging;

public interface UserNodeInterface extends GraphNode {
    default ProfileNode getProfileNode() {
        return null;
    }
    String getId();

    default ImageUriInterface getImageUri() {
        return null;
    }
}
