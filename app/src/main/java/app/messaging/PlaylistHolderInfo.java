/*
 * What PlaylistHolder gives: its playlist.
 */
package app.messaging;

public interface PlaylistHolderInfo {
    PlaylistInfo getPlaylist();
}
