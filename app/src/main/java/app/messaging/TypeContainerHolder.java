/*
 * A feed item's action (FeedItemNode2.getActions, read as TypeContainerWrapper): its type node holder.
 */
package app.messaging;

public interface TypeContainerHolder extends GraphQlNodeMarker {
    TypeNodeHolder getTypeContainer();
}
