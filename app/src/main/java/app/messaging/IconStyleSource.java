/*
 * A cover or event node with a title, an icon name node and a subtitle, which some models read as
 * title text, icon info and subtitle text and others as link title, link name and link URL (the
 * same fields), so each name hands on to its pair.
 */
package app.messaging;

public interface IconStyleSource extends GraphQlNodeMarker {
    default String getTitleText() {
        return getLinkTitle();
    }

    default String getLinkTitle() {
        return getTitleText();
    }

    default NameSource2 getIconInfo() {
        return getLinkName();
    }

    default NameSource2 getLinkName() {
        return getIconInfo();
    }

    default String getSubtitleText() {
        return getLinkUrl();
    }

    default String getLinkUrl() {
        return getSubtitleText();
    }
}
