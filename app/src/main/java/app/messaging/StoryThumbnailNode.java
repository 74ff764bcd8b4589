package app.messaging;

/**
 * Node exposing a BodyView2, the same getter as ActorDetailsNode.
 */
public interface StoryThumbnailNode extends GraphQlNodeMarker {
    BodyView2 getBodyView();
}
