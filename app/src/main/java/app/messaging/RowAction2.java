package app.messaging;

/**
 * A payments row that acts when it is selected.
 */
public interface RowAction2 {
    void onSelected();
}
