package app.messaging;

/**
 * A GraphQL node with: active, nested wrapper, has active field.
 */
public interface StoryTargetNode extends GraphQlNodeMarker {
    boolean isActive();

    MediaList getNestedWrapper();

    boolean hasActiveField();
}
