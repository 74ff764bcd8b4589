/*
 * A node that holds an ImageListHolder3.
 */
package app.messaging;

public interface ImageListOwner {
    ImageListHolder3 getImageListHolder();
}
