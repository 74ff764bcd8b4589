/*
 * A list of pairs: PairListCollection wraps each child as a PairListWrapper, and
 * StoryDetails.getPairList returns it under this type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PairCollectionBase {
    ImmutableList getPairs();
}
