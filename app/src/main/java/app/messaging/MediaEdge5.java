/*
 * The interface that AvatarWrapper implements under the name MediaEdge, which the first commit
 * also gives to a class (MediaEdge.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaEdge5 {
    MediaNode getAvatar();
}
