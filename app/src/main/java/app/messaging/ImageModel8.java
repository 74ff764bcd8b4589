/*
 * The interface that ImageNode3 implements under the name ImageModel, which the first commit also
 * gives to a class (ImageModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageModel8 {
    String getAltText();
    String getCaption();
    String getMediaType();
}
