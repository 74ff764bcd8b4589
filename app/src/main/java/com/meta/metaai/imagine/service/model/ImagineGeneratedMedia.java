package com.meta.metaai.imagine.service.model;

/**
 * A media item that the imagine service generated: where it can be fetched from, its id, the
 * prompts it was made from and what the result tiles show of it.
 */
public class ImagineGeneratedMedia {
    public String url;
    public String thumbnailUrl;
    public String previewUri;
    public String mediaId;
    public String generationId;
    public String prompt;
    public String negativePrompt;
    public String title;
    public String description;
    /** Logged with a result tile's impression. */
    public boolean isPromoted;
}
