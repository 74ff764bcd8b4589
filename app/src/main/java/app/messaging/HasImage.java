/*
 * A node with: its content (ContentNode3).
 * Its nodes read it as getContent or getImage (one key), so each hands on to its pair.
 */
package app.messaging;

public interface HasImage extends GraphQlNodeMarker {
    default HasContent getContent() {
        return getImage();
    }

    default HasContent getImage() {
        return getContent();
    }
}
