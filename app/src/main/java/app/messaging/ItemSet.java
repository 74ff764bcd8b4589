/*
 * The set that the items an ItemOpener opens belong to.
 */
package app.messaging;

public interface ItemSet {
}
