/*
 * One of several types that expose a ResultNode through getResult.
 */
package app.messaging;

public interface ResultHolder extends GraphQlNodeMarker {
    ResultNode getResult();
}
