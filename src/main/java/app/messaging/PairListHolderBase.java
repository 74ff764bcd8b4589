/*
 * A list of pairs: PairListHolder wraps each child as a PairHolderB, and
 * PairListContainer.getPairList returns it under this type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PairListHolderBase {
    ImmutableList getPairs();
}
