/*
 * Defines two TEXT column specs, name and meta_info, shared as constants.
 */
package app.messaging;

public abstract class MetaTableColumns {
    
    public static final ColumnSpec2 metaInfoColumn;
    public static final ColumnSpec2 nameColumn;
    
    static {
        nameColumn = new ColumnSpec2("name", "TEXT");
        metaInfoColumn = new ColumnSpec2("meta_info", "TEXT");
    }
}
