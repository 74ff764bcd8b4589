package app.messaging;

/**
 * A GraphQL node with: bucket ref value.
 */
public interface StoryBucketRefHolder extends GraphQlNodeMarker {
    StoryBucketHolder getBucketRefValue();
}
