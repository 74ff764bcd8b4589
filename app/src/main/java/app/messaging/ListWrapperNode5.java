/*
 * Outermost step of the chain from ListHolderNode down to the items list.
 */
package app.messaging;

public interface ListWrapperNode5 extends GraphQlNodeMarker {
    ListHolderNode getListWrapper();
}
