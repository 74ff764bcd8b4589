/*
 * The data node that a DataProvider2 GraphQL node exposes.
 */
package app.messaging;

public interface DataNode extends GraphQlNodeMarker {
}
