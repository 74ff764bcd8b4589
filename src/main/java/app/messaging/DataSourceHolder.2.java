/*
 * Wraps one DataSource, set once at construction in a final field.
 */
package app.messaging;

public final class DataSourceHolder {
    public final DataSource source;

    public DataSourceHolder(DataSource source) {
        this.source = source;
    }
}
