/*
 * A GraphQL model that refers to a thread or message, as the game and link nodes expose it.
 */
package app.messaging;

public interface ThreadRef2 extends GraphQlNodeMarker {
    String getId();
}
