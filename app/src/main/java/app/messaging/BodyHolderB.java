/*
 * Second body holder with the same getResult contract.
 */
package app.messaging;

public interface BodyHolderB extends GraphQlNodeMarker {
    default ResultNode getResult() {
        return getBody();
    }

    default ResultNode getBody() {
        return null;
    }
}
