/*
 * Node interface with bot id and subtitle strings plus a TextProvider4 node.
 */
package app.messaging;

/**
 * Every getter here defaults to null, so an implementer overrides only the fields it carries and
 * callers must null-check each result, including the three TextProvider4 nodes.
 */
public interface BotIdProvider extends GraphQlNodeMarker {
    default String getBotId() {
        return null;
    }
    default TextProvider4 getTextProvider() {
        return null;
    }
    default String getSubtitle() {
        return null;
    }

    default String getDetailTitle() {
        return null;
    }

    default TextProvider4 getDetailText() {
        return null;
    }

    default String getDetailKind() {
        return null;
    }

    default String getTagSubtitle() {
        return null;
    }

    default TextProvider4 getTagLabelNode() {
        return null;
    }

    default String getTagDescription() {
        return null;
    }
}
