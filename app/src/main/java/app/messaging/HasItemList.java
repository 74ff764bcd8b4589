/*
 * The ranked item list: four lists, an optional score and a total. ResultsNode reads it from a
 * tree and ItemListWrapper6 from a model, under other names for the same fields (getRankedItems
 * for getRanks, getRankedListItems for getRegions, getMetricsHolder for getScore, getScores for
 * getMetrics, getItemCount for getTotal, getLabels for getSegments), the interface keeps the tree's names.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasItemList extends GraphQlNodeMarker {
    ImmutableList getRanks();

    ImmutableList getRegions();

    HasMetrics getScore();

    ImmutableList getMetrics();

    int getTotal();

    ImmutableList getSegments();
}
