package app.messaging;

/**
 * Edge that leads to a StoryTopLevelNode through getNode.
 */
public interface StoryTopLevelEdge extends GraphQlNodeMarker {
    default StoryTopLevelNode getNode() {
        return null;
    }
    default StoryTopLevelNode getStoryData() { return null; }
}
