package app.messaging;

/**
 * Holds an optional list of rows.
 */
public interface RowListHolder {
    RowList2 getRowList();
}
