/*
 * A node that holds a bucket list holder.
 */
package app.messaging;

public interface BucketListSource {
    BucketListHolder getBucketListHolder();
}
