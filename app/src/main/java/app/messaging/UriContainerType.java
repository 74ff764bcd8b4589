/*
 * A node that contains a URI holder (a link preview's, a call surface's).
 */
package app.messaging;

public interface UriContainerType {
    UriHolderType getUriHolder();
}
