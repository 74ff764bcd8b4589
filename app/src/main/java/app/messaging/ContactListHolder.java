package app.messaging;

/**
 * A GraphQL node with: contact list.
 */
public interface ContactListHolder extends GraphQlNodeMarker {
    ContactListFields getContactList();
}
