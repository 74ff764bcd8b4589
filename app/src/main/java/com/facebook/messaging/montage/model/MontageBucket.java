package com.facebook.messaging.montage.model;

import com.facebook.user.model.UserKey;

/**
 * A user's stories as the viewer pages through them: whose they are, the index of the card shown,
 * and what is known of the bucket.
 */
public final class MontageBucket {
    public UserKey bucketKey;
    public int index;
    public MontageBucketInfo bucketInfo;
}
