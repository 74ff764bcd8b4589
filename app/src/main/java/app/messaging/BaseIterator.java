/*
 * The base of the item iterators: ItemIterator extends it and keeps the iterator it walks.
 */
package app.messaging;

public abstract class BaseIterator {
}
