/*
 * Node interface with text and description strings plus a LinkSpan node.
 */
package app.messaging;

public interface LinkSpanProvider extends GraphQlNodeMarker {
    default String getText() {
        return null;
    }
    default String getDescription() {
        return null;
    }
    default LinkSpan getLinkSpan() {
        return null;
    }

    String getSpanText();

    String getLinkText();

    default LinkType getLinkType() { return null; }
}
