/*
 * A node as ItemListWrapper6.getMetricsHolder and ResultsNode.getScore return it. ScoreNode4 reads
 * it from a tree and MetricsWrapper from a model, under other names for the same fields (getWeight
 * for getScore, getRank for getVotes): either name gives the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasMetrics extends GraphQlNodeMarker {
    ImmutableList getTags();

    default double getScore() {
        return getWeight();
    }

    default double getWeight() {
        return getScore();
    }

    default int getVotes() {
        return getRank();
    }

    default int getRank() {
        return getVotes();
    }
}
