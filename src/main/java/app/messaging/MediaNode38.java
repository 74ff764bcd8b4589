/*
 * The interface that AvatarNode2 implements under the name MediaNode, which the first commit also
 * gives to a class (MediaNode.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaNode38 {
    MediaModel2 getImage();
}
