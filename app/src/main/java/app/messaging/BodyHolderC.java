/*
 * Third body holder, which also leads to a ResultNode.
 */
package app.messaging;

public interface BodyHolderC extends GraphQlNodeMarker {
    ResultNode getResult();
}
