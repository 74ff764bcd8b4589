/*
 * Outermost step of the chain from ListHolderNode down to the items list.
 */
package app.messaging;

public interface ListWrapperNode extends GraphQlNodeMarker {
    ListHolderNode getListWrapper();
}
