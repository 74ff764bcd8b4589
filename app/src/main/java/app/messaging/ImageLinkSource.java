/*
 * An image link node: its URI string.
 */
package app.messaging;

public interface ImageLinkSource {
    String getUri();
}
