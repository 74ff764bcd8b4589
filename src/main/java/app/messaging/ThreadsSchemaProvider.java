/*
 * A view that ThreadsDatabaseSchema implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ThreadsSchemaProvider {
    TableColumnSpec[] getTableDefinitions(int i);

    DatabaseInfo getDatabaseInfo();

    TableIndexSpec[] getTableIndexes(int i);

    TableSpec[] getTables();
}
