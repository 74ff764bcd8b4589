package app.messaging;

/**
 * Listens for a user's data; UserLoadState holds one beside its loader and key.
 */
public interface UserDataListener {
}
