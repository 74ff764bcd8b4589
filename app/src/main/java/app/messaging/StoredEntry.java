/*
 * One stored entry, held by StoredEntryHolder until a caller assigns it.
 */
package app.messaging;

public class StoredEntry {
}
