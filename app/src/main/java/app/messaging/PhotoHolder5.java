/*
 * A node with an optional photo child.
 */
package app.messaging;

public interface PhotoHolder5 {
    PhotoLeaf getPhoto();
}
