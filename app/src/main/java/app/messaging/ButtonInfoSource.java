package app.messaging;

/**
 * A GraphQL node with a title, subtitle, button and footer text and an image, which some models
 * read as getTitleText / getSubtitleText / getButtonText / getImage / getFooterText and others as
 * getExtraOne / getExtraTwo / getExtraThree / getExtraUrl / getExtraValue (the same fields, in
 * that order), so each name hands on to its pair.
 */
public interface ButtonInfoSource extends GraphQlNodeMarker {
    default String getTitleText() {
        return getExtraOne();
    }

    default String getExtraOne() {
        return getTitleText();
    }

    default String getSubtitleText() {
        return getExtraTwo();
    }

    default String getExtraTwo() {
        return getSubtitleText();
    }

    default String getButtonText() {
        return getExtraThree();
    }

    default String getExtraThree() {
        return getButtonText();
    }

    default ImageUriSource getImage() {
        return getExtraUrl();
    }

    default ImageUriSource getExtraUrl() {
        return getImage();
    }

    default String getFooterText() {
        return getExtraValue();
    }

    default String getExtraValue() {
        return getFooterText();
    }
}
