package app.messaging;

/**
 * Node that exposes its owner as a StoryTargetRef.
 */
public interface OwnerRef2 extends GraphQlNodeMarker {
    default StoryTargetRef getOwner() {
        return null;
    }
    default StoryTargetRef getStoryFeed() { return null; }
}
