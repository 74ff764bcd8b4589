package com.facebook.messaging.montage.model;

/**
 * A user's stories as the viewer pages through them: the index of the card shown, and what is
 * known of the bucket.
 */
public final class MontageBucket {
    public int index;
    public MontageBucketInfo bucketInfo;
}
