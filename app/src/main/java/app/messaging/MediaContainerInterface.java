package app.messaging;

/**
 * A GraphQL node with: media container.
 */
public interface MediaContainerInterface extends GraphQlNodeMarker {
    MediaHolderWrapperInterface getMediaContainer();
}
