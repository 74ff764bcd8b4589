package com.facebook.messaging.model.share;

import com.google.common.collect.ImmutableList;

/**
 * A link shared into a thread: the shared object's id, its title, text (with a subtitle and a
 * caption) and where it links to, the media it shows (ShareMedia items, empty when none), and for
 * an XMA share the inform-treatment parameters and the send parameters (XMAInformTreatmentParams
 * and SendTamXMAMessageParams, kept as Object while their kinds are not in the build yet; null
 * when the share has none).
 */
public final class Share {
    public final String objectId;
    public final String title;
    public final String text;
    public final String href;
    public final String subtitle;
    public final String caption;
    public final ImmutableList mediaItems;
    public final Object informTreatmentParams;
    public final Object xmaParams;

    public Share(String objectId, String title, String text, String href, String subtitle, String caption,
            ImmutableList mediaItems, Object informTreatmentParams, Object xmaParams) {
        this.objectId = objectId;
        this.title = title;
        this.text = text;
        this.href = href;
        this.subtitle = subtitle;
        this.caption = caption;
        this.mediaItems = mediaItems != null ? mediaItems : ImmutableList.of();
        this.informTreatmentParams = informTreatmentParams;
        this.xmaParams = xmaParams;
    }
}
