/*
 * Records a table column spec before and after a change and formats both for display.
 */
package app.messaging;

public final class ColumnChange {
    public TableColumnSpec newColumn;
    public TableColumnSpec oldColumn;

    @Override
    public String toString() {
        // The old column is written before the new one, each through String.valueOf, so a null
        // spec prints as null.
        StringBuilder builder = CollectionFactory.builderWith("{oldColumn=");
        builder.append(this.oldColumn);
        builder.append(";newColumn=");
        builder.append(this.newColumn);
        return StringFormatter3.finish(builder);
    }
}
