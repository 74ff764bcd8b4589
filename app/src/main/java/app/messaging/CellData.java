package app.messaging;

/**
 * The kind that its implementers (TableCellData) are; it asks nothing of them.
 */
public interface CellData {
}
