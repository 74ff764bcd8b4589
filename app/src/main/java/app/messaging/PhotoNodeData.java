/*
 * A photo node: its id, its uri and its caption.
 */
package app.messaging;

public interface PhotoNodeData {
    String getId();

    PhotoUriData getPhotoUri();

    PhotoCaptionData getCaption();
}
