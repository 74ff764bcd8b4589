package com.facebook.messaging.montage.model;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * A user's stories as the viewer pages through them: whose they are, the index of the card shown,
 * and what is known of the bucket.
 */
public final class MontageBucket {
    public UserKey bucketKey;
    public int index;
    /** The bucket's cards in viewing order; index picks the one shown. */
    public ImmutableList<MontageCard> cards;
    public MontageBucketInfo bucketInfo;
}
