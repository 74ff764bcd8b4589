/*
 * A sized block entry, as SizedListNode reads it: its owner, a row count and a length, with a
 * presence check for each of the two numbers (hasLimit for the row count, hasCount for the length).
 */
package app.messaging;

public interface SizedListSource {
    AuthorSource getOwner();

    int getRowCount();

    boolean hasCount();

    boolean hasLimit();

    int getLength();
}
