/*
 * The current media selection that selection listeners receive.
 */
package app.messaging;

public interface SelectionInfo {
}
