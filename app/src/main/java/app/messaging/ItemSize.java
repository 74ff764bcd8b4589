/*
 * Size node pairing integer height and width with an aspect object, caption text, format and
 * source URL.
 */
package app.messaging;

public interface ItemSize extends GraphQlNodeMarker {
    ProfileSource getAspect();

    String getCaptionText();

    String getFormat();

    String getSourceUrl();

    int getHeight();

    int getWidth();

    String getProfileRefUrl();
}
