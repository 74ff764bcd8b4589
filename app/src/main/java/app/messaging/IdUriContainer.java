/*
 * Holds an id, label text and a UriHolderAlt for its first URI.
 */
package app.messaging;

public interface IdUriContainer extends GraphQlNodeMarker {
    UriHolderAlt getFirstUriHolder();

    String getId();

    String getLabelText();
}
