/*
 * Edge type that leads straight to a ResultNode.
 */
package app.messaging;

public interface ResultEdge extends GraphQlNodeMarker {
    ResultNode getResult();
}
