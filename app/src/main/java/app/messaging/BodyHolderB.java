/*
 * Second body holder with the same getResult contract.
 */
package app.messaging;

public interface BodyHolderB extends GraphQlNodeMarker {
    ResultNode getResult();
}
