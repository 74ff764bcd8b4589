/*
 * The interface that SizedMediaWrapperB implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PhotoSizeModel {
    String getUri();
    int getHeight();
    int getWidth();
}
