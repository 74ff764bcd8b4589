/*
 * The interface that Photo4 implements under the name PhotoModel, which the first commit also
 * gives to a class (PhotoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface PhotoModel8 {
    ImageSizeModel getPreview();
    String getId();
    String getKind();
    ThumbnailSizeModel getThumbnail();
}
