/*
 * An entry of the search results sheet; its type picks the row's view type.
 */
package app.messaging;

public interface ArtItemHolder {
    int getType();
}
