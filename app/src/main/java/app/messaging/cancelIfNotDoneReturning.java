/*
 * A music entry: its album, its song and its id.
 */
package app.messaging;

public interface cancelIfNotDoneReturning {
    AlbumSubview getAlbum();

    IdView2 getSong();

    String getId();
}
