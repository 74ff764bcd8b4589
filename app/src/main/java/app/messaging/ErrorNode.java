/*
 * Node describing an error by an integer id and a message string.
 */
package app.messaging;

public interface ErrorNode extends GraphQlNodeMarker {
    int getId();

    String getMessage();
}
