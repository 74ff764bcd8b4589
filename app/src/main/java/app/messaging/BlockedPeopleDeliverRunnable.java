/*
 * Delivers an empty immutable list to the blocked people fetcher when run, whatever any earlier
 * fetch produced.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BlockedPeopleDeliverRunnable implements Runnable {
    public final BlockedPeopleFetcher fetcher;

    public BlockedPeopleDeliverRunnable(BlockedPeopleFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        fetcher.deliver(ImmutableList.of());
    }
}
