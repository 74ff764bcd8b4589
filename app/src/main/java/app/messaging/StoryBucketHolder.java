package app.messaging;

/**
 * A GraphQL node with: bucket.
 */
public interface StoryBucketHolder extends GraphQlNodeMarker {
    EdgeHolderValue getBucket();
}
