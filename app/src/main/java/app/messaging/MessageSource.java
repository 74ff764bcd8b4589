/*
 * A GraphQL model interface for a node that carries a message text (a subtitle, a copyright line).
 */
package app.messaging;

public interface MessageSource extends GraphQlNodeMarker {
    String getMessage();
}
