package app.messaging;

/**
 * A node holding a playlist.
 */
public interface PlaylistHolderInfo {
    PlaylistInfo getPlaylist();
}
