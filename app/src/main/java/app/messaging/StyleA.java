/*
 * Node interface pairing a header string with a LabelText node.
 */
package app.messaging;

public interface StyleA extends GraphQlNodeMarker {
    String getHeader();
    LabelText getLabelText();
}
