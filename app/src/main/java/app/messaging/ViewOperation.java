/*
 * An operation on a view that ViewOperationHolder keeps; the holder only stores it, so the type
 * has no members.
 */
package app.messaging;

public interface ViewOperation {
}
