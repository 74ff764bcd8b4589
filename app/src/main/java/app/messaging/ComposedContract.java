package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: actions, attachments, caption text, color, description text, fallback, host, media ref, photo, subtitle text, tags, thumbnail url, video.
 */
public interface ComposedContract extends GraphQlNodeMarker {
    ImmutableList getActions();

    ImmutableList getAttachments();

    String getCaptionText();

    String getColor();

    String getDescriptionText();

    String getFallback();

    String getHost();

    Actions getMediaRef();

    IdentifierContract getPhoto();

    String getSubtitleText();

    ImmutableList getTags();

    String getThumbnailUrl();

    Url7 getVideo();
}
