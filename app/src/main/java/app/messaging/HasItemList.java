/*
 * The ranked item list: four lists, an optional score and a total. ResultsNode reads it from a
 * tree and ItemListWrapper6 from a model, under other names for the same fields (getRankedItems
 * for getRanks, getRankedListItems for getRegions, getMetricsHolder for getScore, getScores for
 * getMetrics, getItemCount for getTotal, getLabels for getSegments), so either name gives the
 * other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasItemList extends GraphQlNodeMarker {
    default ImmutableList getRanks() {
        return getRankedItems();
    }

    default ImmutableList getRankedItems() {
        return getRanks();
    }

    default ImmutableList getRegions() {
        return getRankedListItems();
    }

    default ImmutableList getRankedListItems() {
        return getRegions();
    }

    default HasMetrics getScore() {
        return getMetricsHolder();
    }

    default HasMetrics getMetricsHolder() {
        return getScore();
    }

    default ImmutableList getMetrics() {
        return getScores();
    }

    default ImmutableList getScores() {
        return getMetrics();
    }

    default int getTotal() {
        return getItemCount();
    }

    default int getItemCount() {
        return getTotal();
    }

    default ImmutableList getSegments() {
        return getLabels();
    }

    default ImmutableList getLabels() {
        return getSegments();
    }
}
