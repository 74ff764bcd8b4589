package app.messaging;

/**
 * A node with its user.
 */
public interface EntryViewer extends GraphQlNodeMarker {
    EntryOwner2 getUser();
}
