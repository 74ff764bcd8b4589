/*
 * A media item of a message in the media viewer. Each kind of item gives the keys that tell two
 * items apart: MediaUniquenessChecker uses the primary key, or the secondary key when the primary
 * one is null. It also gives the message that holds it, its media resource and its media id,
 * the key the media viewer finds its page by, its size, path and kind, and whether it is on the
 * server (with its remote id) or still only local (with its local id).
 */
package com.facebook.messaging.photos.service;

import android.net.Uri;

import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;

public abstract class MediaMessageItem {

    public abstract String getPrimaryKey();

    public abstract String getSecondaryKey();

    public abstract Message getMessage();

    public abstract MediaResource getMediaResource();

    public abstract String getMediaId();

    public abstract String getMediaKey();

    public abstract Integer getWidth();

    public abstract Integer getHeight();

    public abstract String getPath();

    public abstract String getAltText();

    public abstract String getDisplayName();

    public abstract int getMediaKind();

    public abstract boolean isFlagged();

    public abstract boolean isRemote();

    public abstract Integer getLocalId();

    public abstract String getRemoteId();

    /** The id the viewer's pages and saved state know the item by. */
    public abstract String getItemId();

    public abstract Integer getMediaIndex();

    public abstract UserKey getSenderKey();

    public abstract boolean isPhoto();

    public abstract String getTextureUrl();

    /** The uri to show first; getFallbackUri when the item has none. */
    public abstract Uri getPreviewUri();

    public abstract Uri getFallbackUri();

    public abstract boolean showsCaption();

    public abstract boolean shouldShowCloseButton();
}
