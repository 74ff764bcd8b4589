/*
 * The interface that ImageDimensions implements under the name ImageInfo, which the first commit
 * also gives to a class (ImageInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageInfo5 {
    int getHeight();
    String getUri();
    int getWidth();
}
