/*
 * Id string with an AlbumSubview and an IdView2, and ProfileTarget reaches it.
 */
package app.messaging;

public interface IdSpecHolder extends GraphNode {
    AlbumSubview getAlbum();
    IdView2 getIdView();
    String getId();
}
