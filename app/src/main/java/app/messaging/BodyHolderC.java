/*
 * Third body holder, which also leads to a ResultNode.
 */
package app.messaging;

public interface BodyHolderC extends GraphQlNodeMarker {
    default ResultNode getResult() {
        return getBody();
    }

    default ResultNode getBody() {
        return null;
    }
}
