/*
 * The pair list container that PairListContainer implements; PairListWrapper hands it out.
 */
package app.messaging;

public interface PairListContainerBase {
    PairListHolderBase getPairList();
}
