/*
 * Wraps one DataSource, set once at construction in a final field.
 */
package app.messaging;

public final class DataSourceHolder3 {
    public final DataSource source;

    public DataSourceHolder3(DataSource source) {
        this.source = source;
    }
}
