/*
 * The kind of the two lists that a KindedLists holds.
 */
package app.messaging;

public interface ListKind {
}
