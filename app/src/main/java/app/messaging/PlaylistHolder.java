/*
 * PlaylistHolder reads one Playlist child through getTreeField, which takes the class first and
 * then a single key.
 */
package app.messaging;

public final class PlaylistHolder extends GraphQlTree implements PlaylistHolderInfo {
    public PlaylistHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlaylistInfo getPlaylist() {
        return (PlaylistInfo) getTreeField(Playlist.class, -2093125073);
    }
}
