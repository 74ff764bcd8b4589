/*
 * An image link: its URI.
 */
package app.messaging;

public interface ImageLinkType {
    String getUri();
}
