package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Fetches the people the user blocked and is handed the list when it arrives.
 */
public interface BlockedPeopleFetcher {
    void deliver(ImmutableList people);
}
