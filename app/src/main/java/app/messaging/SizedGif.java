/*
 * The interface that GifSizeNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SizedGif {
    String getUri();
    boolean isAnimated();
    boolean isCropped();
    int getHeight();
    int getWidth();
}
