/*
 * The interface that ImageWrapper9 implements under the name ImageModel, which the first commit
 * also gives to a class (ImageModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageModel9 {
    String getImageType();
    UriHolderK getImageUri();
}
