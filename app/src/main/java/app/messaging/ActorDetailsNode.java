package app.messaging;

/**
 * Node exposing a BodyView2, the same getter as StoryThumbnailNode.
 */
public interface ActorDetailsNode extends GraphQlNodeMarker {
    BodyView2 getBodyView();

    default StoryItem getImage() {
        return null;
    }
}
