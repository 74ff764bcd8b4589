/*
 * The kind of a change to a list's items that an IndexedRange2 describes; the collection logger
 * names them INSERT, UPDATE, DELETE and MOVE by ordinal.
 */
package app.messaging;

public enum ChangeType {
    INSERT,
    UPDATE,
    DELETE,
    MOVE
}
