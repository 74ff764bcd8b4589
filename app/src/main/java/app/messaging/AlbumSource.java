/*
 * A node holding one album, a share list (MetricHolder4 reads it from the tree as ShareList,
 * AlbumHolder from the element).
 */
package app.messaging;

public interface AlbumSource extends GraphQlNodeMarker {
    ShareListFields getAlbum();
}
