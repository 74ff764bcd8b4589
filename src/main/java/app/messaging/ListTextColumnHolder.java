package app.messaging;

public abstract class ListTextColumnHolder {
    /**
     * A column definition named list with type TEXT, built once and shared.
     */
    public static final ColumnDefinition listTextColumn = RectFactory.newColumn("list", "TEXT");
}
