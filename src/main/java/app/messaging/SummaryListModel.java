/*
 * A model view: SummaryList implements it over a model tree, and SummaryHolder4.getSummary returns
 * it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SummaryListModel {
    ImmutableList getSummaries();

    boolean hasTotal();

    int getCount();
}
