/*
 * A GraphQL node with: text value, sub label and link url. DetailsBlock reads the same three keys
 * as heading, detail and footnote, so each name hands on to its pair.
 */
package app.messaging;

public interface LinkPairInfo extends GraphQlNodeMarker {
    default String getTextValue() {
        return getHeading();
    }

    default String getHeading() {
        return getTextValue();
    }

    default String getSubLabel() {
        return getDetail();
    }

    default String getDetail() {
        return getSubLabel();
    }

    default String getLinkUrl() {
        return getFootnote();
    }

    default String getFootnote() {
        return getLinkUrl();
    }
}
