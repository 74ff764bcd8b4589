/*
 * Body holder returning a ResultNode, identical in shape to BodyHolderB.
 */
package app.messaging;

public interface BodyHolderA extends GraphQlNodeMarker {
    ResultNode getResult();
}
