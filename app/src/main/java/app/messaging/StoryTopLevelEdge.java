package app.messaging;

/**
 * Edge that leads to a StoryTopLevelNode through getNode.
 */
public interface StoryTopLevelEdge extends GraphQlNodeMarker {
    StoryTopLevelNode getNode();
}
