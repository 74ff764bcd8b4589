/*
 * The interface that ImageWrapperNodeImpl implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface ImageWrapperParent {
    SizedGif getSourceImage();
    String getDomain();
    String getHost();
    String getId();
}
