/*
 * A GraphQL model interface for a story item's text: a text node and its style, which some models
 * read as getPlaceholderRef / getLayout and others as getTextNode / getTextStyle (the same fields,
 * in that order), so each name hands on to its pair.
 */
package app.messaging;

public interface StoryItem extends GraphQlNodeMarker {
    default MessageItemName getPlaceholderRef() {
        return getTextNode();
    }

    default MessageItemName getTextNode() {
        return getPlaceholderRef();
    }

    default StoryText getLayout() {
        return getTextStyle();
    }

    default StoryText getTextStyle() {
        return getLayout();
    }
}
