package app.messaging;

/**
 * A node with its block.
 */
public interface ImageBlockWrapperApi extends GraphQlNodeMarker {
    Holder4 getBlock();
}
