/*
 * The interface that ThreadImage implements under the name ImageInfo, which the first commit also
 * gives to a class (ImageInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageInfo6 {
    String getAltText();
    String getDescription();
    String getFooterText();
    String getName();
}
