package com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

/**
 * One result of an outside app's media search (a GIF, sticker or clip): its preview and the media
 * shown for it, the media it sends, the app it came from, the result's id, when it was stored and
 * when the source made it.
 */
public final class MessengerExternalMediaResource {
    public final Uri previewUri;
    public final MediaResource previewMediaResource;
    public final ImmutableList mediaResources;
    public final String appId;
    public final String appName;
    public final String resultId;
    public final long timestamp;
    public final long sourceTimestamp;

    public MessengerExternalMediaResource(Uri previewUri, MediaResource previewMediaResource, ImmutableList mediaResources,
            String appId, String appName, String resultId, long timestamp, long sourceTimestamp) {
        this.previewUri = previewUri;
        this.previewMediaResource = previewMediaResource;
        this.mediaResources = mediaResources;
        this.appId = appId;
        this.appName = appName;
        this.resultId = resultId;
        this.timestamp = timestamp;
        this.sourceTimestamp = sourceTimestamp;
    }
}
