/*
 * Node interface with text and description strings plus a LinkSpan node.
 */
package app.messaging;

public interface LinkSpanProvider extends GraphQlNodeMarker {
    String getText();
    String getDescription();
    LinkSpan getLinkSpan();

    String getSpanText();

    String getLinkText();
}
