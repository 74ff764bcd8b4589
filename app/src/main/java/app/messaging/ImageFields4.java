/*
 * The interface that ImageModel3 implements under the name ImageFields, which the first commit
 * also gives to a class (ImageFields.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageFields4 {
    LayoutKind getImageType();
    String getImageUri();
    boolean hasImageSize();
    boolean isAnimated();
}
