/*
 * A node that holds an ImageListProvider (null when unset).
 */
package app.messaging;

public interface ImageListHolder3 {
    ImageListProvider getImageList();
}
