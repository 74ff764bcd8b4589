/*
 * Receives the group thread keys that a GetGroupThreadKeysAction fetches.
 */
package app.messaging;

public interface GroupThreadKeysCallback {
}
