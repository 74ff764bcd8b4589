package app.messaging;

/**
 * Node that exposes its owner as a StoryTargetRef.
 */
public interface OwnerRef2 extends GraphQlNodeMarker {
    StoryTargetRef getOwner();
    default StoryTargetRef getStoryFeed() { return null; }
}
