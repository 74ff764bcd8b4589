/*
 * Receives an ImmutableList of data with a raw Map of metadata in one call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Map;

public interface FeedDataListener
{
    void onData(ImmutableList data, Map metadata);
}
