/*
 * A GraphQL link model, as the link holders return it.
 */
package app.messaging;

public interface LinkModel4 extends GraphQlNodeMarker {
}
