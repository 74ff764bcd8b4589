/*
 * Body holder returning a ResultNode, identical in shape to BodyHolderB.
 */
package app.messaging;

public interface BodyHolderA extends GraphQlNodeMarker {
    default ResultNode getResult() {
        return getBody();
    }

    default ResultNode getBody() {
        return null;
    }
}
