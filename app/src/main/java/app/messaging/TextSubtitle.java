/*
 * Node interface with two strings; TextBundle returns it from getTextValue.
 */
package app.messaging;

public interface TextSubtitle extends GraphQlNodeMarker {
    String getText();
    String getSubtitle();
}
