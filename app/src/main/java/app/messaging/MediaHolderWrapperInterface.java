package app.messaging;

/**
 * A GraphQL node that holds one media holder (MediaHolderWrapper2, the second step of the chain
 * that MediaContainer4 starts).
 */
public interface MediaHolderWrapperInterface extends GraphQlNodeMarker {
    MediaHolderInterface getMediaHolderWrapper();
}
