package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Receives a Guava ImmutableList, which the listener cannot modify.
 */
public interface ListListener5 {
    void onList(ImmutableList list);
}
