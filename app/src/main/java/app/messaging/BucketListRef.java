/*
 * A node that holds a bucket list source.
 */
package app.messaging;

public interface BucketListRef {
    BucketListSource getBucketListSource();
}
