/*
 * The data source of a list; HandlerTriple keeps one with its action sink and context.
 */
package app.messaging;

public interface ListDataSource {
}
