/*
 * Declares one getter that returns a DataSourceRef and takes no arguments.
 */
package app.messaging;

public interface DataSourceProvider {
    DataSourceRef getDataSource();
}
