/*
 * A reel collection: its items, their size summaries, a meta child and a header
 * (ReelCollectionNode implements it).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReelCollection {
    ImmutableList getReelItems();

    ImmutableList getReelSummaries();

    ReelList getReelMeta();

    ReelTitle getReelHeader();
}
