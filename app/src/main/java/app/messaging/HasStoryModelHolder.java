package app.messaging;

/**
 * A GraphQL node that holds a story model container.
 */
public interface HasStoryModelHolder extends GraphQlNodeMarker {
    HasStoryModel getContainer();
}
