/*
 * Keeps the edit history of a message; its holder keeps one as given.
 */
package app.messaging;

public class EditHistoryStore {
}
