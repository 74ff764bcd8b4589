package app.messaging;

/**
 * The definition of one logged event: its name, the order of its fields (each index once), its
 * kind and its numeric id, as the event holders declare them.
 */
public final class ColumnSpec {
    public final String name;
    public final long[] columnOrder;
    public final int kind;
    public final long id;

    public ColumnSpec(String name, long[] columnOrder, int kind, long id) {
        this.name = name;
        this.columnOrder = columnOrder;
        this.kind = kind;
        this.id = id;
    }

    /** The definitions of an event table that holds the one event given (as EventDefinitions lists it). */
    public static ColumnSpec[] createColumnSpecs(String name, long[] columnOrder, int kind, long id) {
        return new ColumnSpec[]{new ColumnSpec(name, columnOrder, kind, id)};
    }
}
