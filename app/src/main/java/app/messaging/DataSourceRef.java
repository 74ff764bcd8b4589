/*
 * A reference to a data source that a DataSourceProvider hands out.
 */
package app.messaging;

public interface DataSourceRef {
}
