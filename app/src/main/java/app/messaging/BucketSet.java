/*
 * A set of buckets that a montage tray hands to updateBuckets with their counts.
 */
package app.messaging;

public class BucketSet {
}
