/*
 * Container returning a ResultNode, the same contract as ResultHolder.
 */
package app.messaging;

public interface ResultContainer extends GraphQlNodeMarker {
    ResultNode getResult();
}
