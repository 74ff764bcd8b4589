package app.messaging;

/**
 * The song child of a story (StorySpec.getSongInfo); declares no members and only marks a type as
 * a GraphQlNodeMarker.
 */
public interface SongInfo extends GraphQlNodeMarker {
}
