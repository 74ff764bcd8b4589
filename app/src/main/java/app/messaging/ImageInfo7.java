/*
 * The interface that ImageNode4 implements under the name ImageInfo, which the first commit also
 * gives to a class (ImageInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageInfo7 extends GraphQlNodeMarker {
    String getImageSource();
    String getImageStyle();
    String getImageUrl();
}
