/*
 * A node that holds a bucket list.
 */
package app.messaging;

public interface BucketListHolder {
    BucketList getBucketList();
}
