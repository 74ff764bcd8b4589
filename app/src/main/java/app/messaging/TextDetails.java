/*
 * Node interface with text and id strings plus a DetailsValue node.
 */
package app.messaging;

public interface TextDetails extends GraphQlNodeMarker {
    String getText();
    DetailsValue getDetails();
    String getId();
}
