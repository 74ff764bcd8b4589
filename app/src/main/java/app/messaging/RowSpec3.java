/*
 * An item row that ItemRowFactory.createRowView renders into a row view.
 */
package app.messaging;

public interface RowSpec3 {
}
