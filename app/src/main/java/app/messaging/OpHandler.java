/*
 * A handler of operations, as OpHandlerHolder keeps it; its members come with the files that call
 * them.
 */
package app.messaging;

public interface OpHandler {
}
