package app.messaging;

/**
 * A GraphQL node with four strings, which some models read as getUrl / getUri / getThumbUrl /
 * getImageUrl and others as getTitleColor / getBackgroundColor / getBorderColor / getTextColor
 * (the same fields, in that order), so each name hands on to its pair.
 */
public interface Url7 extends GraphQlNodeMarker {
    default String getUrl() {
        return getTitleColor();
    }

    default String getTitleColor() {
        return getUrl();
    }

    default String getUri() {
        return getBackgroundColor();
    }

    default String getBackgroundColor() {
        return getUri();
    }

    default String getThumbUrl() {
        return getBorderColor();
    }

    default String getBorderColor() {
        return getThumbUrl();
    }

    default String getImageUrl() {
        return getTextColor();
    }

    default String getTextColor() {
        return getImageUrl();
    }
}
