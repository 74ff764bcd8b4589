/*
 * The base type of ThreadRowActions; the row operations themselves are declared there.
 */
package app.messaging;

public interface RowActionsBase {
}
