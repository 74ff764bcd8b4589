/*
 * The pair list that PairListHolder implements; PairListContainer hands it out.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PairListHolderBase {
    ImmutableList getPairs();
}
