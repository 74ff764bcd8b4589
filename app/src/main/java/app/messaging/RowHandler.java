/*
 * The handler that ThreadRowActions.setRowHandler installs for its rows.
 */
package app.messaging;

public interface RowHandler {
}
