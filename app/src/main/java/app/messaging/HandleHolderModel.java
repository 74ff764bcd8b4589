/*
 * A node that holds a handle; its nodes read it as getHandleLink or getImage, so each hands on to
 * its pair.
 */
package app.messaging;

public interface HandleHolderModel extends GraphQlNodeMarker {
    default HandleModel getHandleLink() {
        return getImage();
    }

    default HandleModel getImage() {
        return getHandleLink();
    }
}
