/*
 * A feed banner's event (FeedBannerNode.getEvents, read as TypeContainerWrapperB): its type node
 * holder.
 */
package app.messaging;

public interface TypeContainerHolderB extends GraphQlNodeMarker {
    TypeNodeHolderB getTypeContainerB();
}
