/*
 * One of several types that expose a ResultNode through getResult.
 */
package app.messaging;

public interface ResultHolder7 extends GraphQlNodeMarker {
    ResultNode getResult();
}
