/*
 * Wraps one DataQuery in a final field, set at construction.
 */
package app.messaging;

public final class DataQueryHolder {
    public final DataQuery source;
    public DataQueryHolder(DataQuery source) {
        this.source = source;
    }
}
