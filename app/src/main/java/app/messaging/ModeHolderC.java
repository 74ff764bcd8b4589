package app.messaging;

/**
 * A GraphQL node with: mode b.
 */
public interface ModeHolderC extends GraphQlNodeMarker {
    StoryLabelsSpec getModeB();
}
