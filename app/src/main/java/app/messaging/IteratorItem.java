/*
 * An item that a pending-key walk hands to its processor one at a time, in the order its
 * collection iterates.
 */
package app.messaging;

public interface IteratorItem {
}
