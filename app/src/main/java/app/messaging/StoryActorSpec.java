package app.messaging;

/**
 * The actor of a story or a reaction: its id and its name.
 */
public interface StoryActorSpec extends GraphQlNodeMarker {

    String getId();

    String getName();

    default String getRole() {
        return null;
    }
}
