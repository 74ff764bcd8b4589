/*
 * Node carrying an image URI string with integer width and height.
 */
package app.messaging;

public interface ImageNode2 extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}
