/*
 * An item of an ItemEdge: its caption node, caption author reference and caption text, each
 * optional, and its id.
 */
package app.messaging;

public interface ItemNode19Api extends GraphQlNodeMarker {
    CaptionNode9Api getCaptionNode();

    CaptionRefApi getCaptionRef();

    CaptionTextApi getCaptionText();

    String getId();
}
