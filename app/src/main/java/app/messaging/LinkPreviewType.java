/*
 * A GraphQL model of a link preview: its URI container and its label and subtitle holders. Models
 * that hold the preview's text give it from getPreviewText, models that hold a title give it from
 * getTitle; the others answer null.
 */
package app.messaging;

public interface LinkPreviewType extends GraphQlNodeMarker {
    UriContainerType getUriContainer();

    LabelHolderType getLabelHolder();

    SubtitleHolderType getSubtitleHolder();

    default String getPreviewText() {
        return null;
    }

    default String getTitle() {
        return null;
    }
}
