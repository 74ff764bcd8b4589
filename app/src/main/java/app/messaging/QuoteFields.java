/*
 * A quote node: the result it quotes (QuoteNode).
 */
package app.messaging;

public interface QuoteFields extends GraphQlNodeMarker {
    ResultNode getResult();
}
