/*
 * The pair list wrapper that PairListWrapper implements.
 */
package app.messaging;

public interface PairListWrapperBase {
    PairListContainerBase getPairListHolder();
}
