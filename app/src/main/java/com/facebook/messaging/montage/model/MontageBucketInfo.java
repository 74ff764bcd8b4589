package com.facebook.messaging.montage.model;

/**
 * What is known of a stories bucket as a whole: when it last changed.
 */
public final class MontageBucketInfo {
    public final long timestamp;

    public MontageBucketInfo(long timestamp) {
        this.timestamp = timestamp;
    }
}
