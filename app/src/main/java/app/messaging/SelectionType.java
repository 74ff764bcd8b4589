/*
 * The common type of NoneSelection.
 */
package app.messaging;

public interface SelectionType {
}
