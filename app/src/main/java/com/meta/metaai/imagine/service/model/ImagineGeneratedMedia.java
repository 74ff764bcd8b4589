package com.meta.metaai.imagine.service.model;

/**
 * A media item that the imagine service generated: where it can be fetched from, its id, the
 * prompts it was made from and what the result tiles show of it.
 */
public class ImagineGeneratedMedia {
    public String url;
    public String thumbnailUrl;
    public String previewUri;
    public String sourceUri;
    public String mediaId;
    public String generationId;
    public String entityId;
    public String trackingId;
    public String style;
    public String prompt;
    public String negativePrompt;
    public String title;
    public String description;
    /** Logged with a result tile's impression. */
    public boolean isPromoted;
    /** False while the media is marked unavailable; submitting waits for it. */
    public Boolean available;
}
