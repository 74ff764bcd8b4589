/*
 * A GraphQL model's info node, as the holder models return it.
 */
package app.messaging;

public interface InfoBase extends GraphQlNodeMarker {
}
