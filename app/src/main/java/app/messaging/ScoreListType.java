/*
 * A node with: counted items and scores.
 * Its nodes read getCountedItems/getScores under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ScoreListType extends GraphQlNodeMarker {
    default ImmutableList getCountedItems() {
        return getScores();
    }

    default ImmutableList getScores() {
        return getCountedItems();
    }
}
