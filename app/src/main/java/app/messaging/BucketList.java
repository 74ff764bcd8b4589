package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that holds a list of buckets (ListContainerNode).
 */
public interface BucketList {
    ImmutableList getBuckets();
}
