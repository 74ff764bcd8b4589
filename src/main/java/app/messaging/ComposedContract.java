/*
 * A view that ComposedRecord implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ComposedContract {
    IdentifierContract getPhoto();

    Url7 getVideo();

    Actions getMediaRef();

    String getHost();

    ImmutableList getActions();

    String getFallback();

    ImmutableList getAttachments();

    ImmutableList getTags();

    String getDescriptionText();

    String getColor();

    String getCaptionText();

    String getSubtitleText();

    String getThumbnailUrl();
}
