/*
 * Size node pairing integer height and width with an aspect object, caption text, format and
 * source URL.
 */
package app.messaging;

public interface ItemSize extends GraphQlNodeMarker {
    ProfileSource getAspect();

    String getCaptionText();

    default String getFormat() {
        return null;
    }

    String getSourceUrl();

    int getHeight();

    int getWidth();

    String getProfileRefUrl();
}
