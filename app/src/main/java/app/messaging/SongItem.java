package app.messaging;

/**
 * A GraphQL node with: song, settings.
 */
public interface SongItem extends GraphQlNodeMarker {
    MusicSong getSong();

    SongSettings getSettings();
}
