/*
 * A suggestion's text and id; its nodes read the text as getTitle or getSuggestionText, so each
 * hands on to its pair.
 */
package app.messaging;

public interface SuggestionTextType extends GraphQlNodeMarker {
    default String getTitle() {
        return getSuggestionText();
    }

    default String getSuggestionText() {
        return getTitle();
    }

    String getId();
}
