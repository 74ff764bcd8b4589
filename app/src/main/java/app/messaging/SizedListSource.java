/*
 * A sized block entry, as SizedListNode reads it: its owner, a row count and a length, with two
 * presence checks (hasCount for the length; hasLimit for a field that no getter reads).
 */
package app.messaging;

public interface SizedListSource {
    AuthorSource getOwner();

    int getRowCount();

    boolean hasCount();

    boolean hasLimit();

    int getLength();
}
