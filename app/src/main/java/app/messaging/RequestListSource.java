/*
 * A source of the request list, as RequestListSourceHolder keeps it.
 */
package app.messaging;

public interface RequestListSource {
}
