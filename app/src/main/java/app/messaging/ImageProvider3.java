/*
 * A node that gives the status of an item part's audience image (StatusNode4, StatusNode5).
 */
package app.messaging;

public interface ImageProvider3 {
    StatusEnum getImage();
}
