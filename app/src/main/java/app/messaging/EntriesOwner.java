/*
 * The owner of a list of entries, held by the entries it owns.
 */
package app.messaging;

public class EntriesOwner {
}
