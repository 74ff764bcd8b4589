/*
 * A view that WorkroomsUserRef, MediaHolder19 implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface MediaHolderType {
    MediaDetailsType getMediaDetails();
}
