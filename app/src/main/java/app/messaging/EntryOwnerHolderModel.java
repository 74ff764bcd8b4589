/*
 * A GraphQL model that holds an entry's owner; EntryOwnerHolder reads it from its child node.
 */
package app.messaging;

public interface EntryOwnerHolderModel extends GraphQlNodeMarker {
    EntryOwnerModel2 getEntryOwner();
}
