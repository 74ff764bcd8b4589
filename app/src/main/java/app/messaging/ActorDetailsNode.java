package app.messaging;

/**
 * Node exposing a BodyView2, the same getter as StoryThumbnailNode.
 */
public interface ActorDetailsNode extends GraphQlNodeMarker {
    default BodyView2 getBodyView() {
        return null;
    }

    default StoryItem getImage() {
        return null;
    }
}
