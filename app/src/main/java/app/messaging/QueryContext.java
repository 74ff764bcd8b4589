/*
 * The context of a CQL query's rows and cursors (CqlQueryRow, ChildResultSetCursor); their child
 * result sets are read through ThreadListSource, which extends it.
 */
package app.messaging;

public interface QueryContext {
}
